/*
 * Injects a TagsListFragment by writing its viewModelFactory field. The value is a
 * ViewModelProvider.Factory taken from a Provider each time injectMembers is called.
 */
package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsPreviewFragmentMembersInjector
        implements dagger.MembersInjector<TagsListFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagsPreviewFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TagsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field assignment, so any value, including null, is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
