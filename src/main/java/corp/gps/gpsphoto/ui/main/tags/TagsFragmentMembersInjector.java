/*
 * Sets the viewModelFactory field of a TagsFragment from an injected Provider of
 * ViewModelProvider.Factory.
 */
package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsFragmentMembersInjector
        implements dagger.MembersInjector<TagsFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagsFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagsFragment instance) {
    // The provider is resolved on every call and is never cached in this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TagsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The static form lets a caller inject a factory it already holds, without going through a
    // Provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
