/*
 * Declares an AndroidInjector for NotesFragment with an empty abstract Builder.
 */
package corp.gps.gpsphoto.ui.main.notes;

import dagger.android.AndroidInjector;

public interface NotesFragmentSubcomponent extends AndroidInjector<NotesFragment> {
  abstract class Builder extends AndroidInjector.Builder<NotesFragment> {
  }
}
