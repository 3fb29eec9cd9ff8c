/*
 * Fills the viewModelFactory field of an ImportFoldersFragment. injectMembers reads a factory from
 * the provider stored at construction and passes it to the static injectViewModelFactory, which
 * other code can also call with any factory.
 */
package corp.gps.gpsphoto.ui.main.importphoto;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImportFoldersFragmentMembersInjector implements MembersInjector<ImportFoldersFragment> {
  @Override
  public void injectMembers(ImportFoldersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImportFoldersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, and needs the field to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImportFoldersFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
