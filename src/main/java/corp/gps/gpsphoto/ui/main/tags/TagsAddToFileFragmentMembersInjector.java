/*
 * Fills the viewModelFactory field of a TagsAddToFileFragment. injectMembers takes the factory
 * from its Provider and passes it to the static setter, which callers that already hold a factory
 * can also use.
 */
package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsAddToFileFragmentMembersInjector
        implements dagger.MembersInjector<TagsAddToFileFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagsAddToFileFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagsAddToFileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TagsAddToFileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the field cannot be private. A null factory is stored as it
    // is, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
