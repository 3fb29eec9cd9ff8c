package corp.gps.gpsphoto.ui.main.notes;

import dagger.android.AndroidInjector;

/**
 * Injects into NoteListFragment instances, the same target as NoteListMembersInjector.
 */
public interface NoteHostSubcomponent extends AndroidInjector<NoteListFragment> {
  abstract class Builder extends AndroidInjector.Builder<NoteListFragment> {
  }
}
