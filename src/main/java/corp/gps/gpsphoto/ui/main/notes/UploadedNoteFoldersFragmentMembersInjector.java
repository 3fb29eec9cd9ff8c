/*
 * Gives UploadedNoteFoldersFragment its ViewModelProvider.Factory. injectMembers reads the
 * provider captured by the constructor and delegates the field write to the static
 * injectViewModelFactory.
 */
package corp.gps.gpsphoto.ui.main.notes;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadedNoteFoldersFragmentMembersInjector implements MembersInjector<UploadedNoteFoldersFragment> {
  @Override
  public void injectMembers(UploadedNoteFoldersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UploadedNoteFoldersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Injecting twice replaces the first factory with the second; nothing checks for an existing
    // value.
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UploadedNoteFoldersFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
