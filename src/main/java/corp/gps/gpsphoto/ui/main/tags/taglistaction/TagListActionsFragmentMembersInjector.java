/*
 * Sets the viewModelFactory field of a TagListActionsFragment, using a ViewModelProvider.Factory
 * drawn from a Provider on each injectMembers call.
 */
package corp.gps.gpsphoto.ui.main.tags.taglistaction;

import androidx.lifecycle.ViewModelProvider;

public final class TagListActionsFragmentMembersInjector
        implements dagger.MembersInjector<TagListActionsFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagListActionsFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagListActionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TagListActionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write from the same package; a null factory is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
