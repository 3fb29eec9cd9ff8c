/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of the fragment passed in.
 * injectMembers supplies the provider's result, while the static injectViewModelFactory accepts
 * any factory from a caller.
 */
package corp.gps.gpsphoto.ui.main.notes;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The injection target is NoteListFragment. Each call takes a fresh factory from
 * the provider.
 */
public final class NoteListMembersInjector implements MembersInjector<NoteListFragment> {
  @Override
  public void injectMembers(NoteListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NoteListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException; otherwise the field is overwritten with the
    // given factory, null included.
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoteListMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
