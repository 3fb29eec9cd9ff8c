/*
 * Assigns NotesFragment's viewModelFactory. The constructor keeps a provider, and each
 * injectMembers call resolves it and forwards the factory to the static setter, which can also be
 * used on its own.
 */
package corp.gps.gpsphoto.ui.main.notes;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotesFragmentMembersInjector implements MembersInjector<NotesFragment> {
  @Override
  public void injectMembers(NotesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Needs the field to be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotesFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
