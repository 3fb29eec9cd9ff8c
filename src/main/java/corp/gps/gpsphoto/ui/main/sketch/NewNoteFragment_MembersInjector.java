package corp.gps.gpsphoto.ui.main.sketch;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class NewNoteFragment_MembersInjector
    implements MembersInjector<NewNoteFragment> {

  /**
   * Assigns the field directly, no null check; run before viewModelFactory is read.
   */
  public static void injectViewModelFactory(NewNoteFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
