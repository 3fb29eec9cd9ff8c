package corp.gps.gpsphoto.ui.main.notes;

import dagger.android.AndroidInjector;

/**
 * Injects into NotesListViewModel instances, the same target as NoteListMembersInjector.
 */
public interface NoteHostSubcomponent extends AndroidInjector<NotesListViewModel> {
  abstract class Builder extends AndroidInjector.Builder<NotesListViewModel> {
  }
}
