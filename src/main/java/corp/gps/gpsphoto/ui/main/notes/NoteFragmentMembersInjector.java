/*
 * Puts a ViewModelProvider.Factory into NoteFragment's viewModelFactory field. injectMembers draws
 * it from the stored provider, and the static injectViewModelFactory performs the assignment.
 */
package corp.gps.gpsphoto.ui.main.notes;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoteFragmentMembersInjector implements MembersInjector<NoteFragment> {
  @Override
  public void injectMembers(NoteFragment instance) {
    // The factory is resolved at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NoteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoteFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
