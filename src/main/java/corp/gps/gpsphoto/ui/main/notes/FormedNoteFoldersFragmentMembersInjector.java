/*
 * Supplies FormedNoteFoldersFragment with its ViewModelProvider.Factory. The provider given to the
 * constructor is asked for a factory on each injectMembers call, and the result goes through the
 * static setter, which writes the fragment's package-visible field.
 */
package corp.gps.gpsphoto.ui.main.notes;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormedNoteFoldersFragmentMembersInjector implements MembersInjector<FormedNoteFoldersFragment> {
  @Override
  public void injectMembers(FormedNoteFoldersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FormedNoteFoldersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any value already there.
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FormedNoteFoldersFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
