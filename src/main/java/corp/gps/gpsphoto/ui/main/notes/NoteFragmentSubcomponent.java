/*
 * Declares an AndroidInjector for NoteFragment with an empty abstract Builder.
 */
package corp.gps.gpsphoto.ui.main.notes;

import dagger.android.AndroidInjector;

public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {
  abstract class Builder extends AndroidInjector.Builder<NoteFragment> {
  }
}
