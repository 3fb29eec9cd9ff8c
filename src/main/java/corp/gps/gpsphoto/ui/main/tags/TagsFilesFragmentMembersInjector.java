/*
 * Gives a TagsFilesFragment its ViewModelProvider.Factory, fetched from a Provider each time
 * injectMembers runs.
 */
package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsFilesFragmentMembersInjector
        implements dagger.MembersInjector<TagsFilesFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagsFilesFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TagsFilesFragment instance) {
    // injectMembers resolves the provider and then delegates to the static setter, so both paths
    // end in the same field write.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TagsFilesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be visible within the package for this write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
