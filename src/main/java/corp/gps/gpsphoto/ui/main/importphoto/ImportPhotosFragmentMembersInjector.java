/*
 * Injects a ViewModelProvider.Factory into ImportPhotosFragment. injectMembers takes one from the
 * held provider and hands it to the static setter, so a caller can also set the field directly
 * without a provider.
 */
package corp.gps.gpsphoto.ui.main.importphoto;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImportPhotosFragmentMembersInjector implements MembersInjector<ImportPhotosFragment> {
  @Override
  public void injectMembers(ImportPhotosFragment instance) {
    // The provider is asked for a factory on every call, not once.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImportPhotosFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImportPhotosFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
