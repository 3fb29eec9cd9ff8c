/*
 * Abstract data binding base for a notes list screen that exposes the recycler view. It keeps a
 * protected notes list slot typed as the list fragment and leaves the abstract setters to a
 * concrete subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteListFragment;

public abstract class NotesListBinding extends ViewDataBinding {

    public final RecyclerView notesList;

    protected NoteListFragment notesListViewModel;

    protected NotesListBinding(Object bindingComponent, View root, int localFieldCount,
                               View emptyView, RecyclerView notesList) {
        super(bindingComponent, root, localFieldCount);
        this.notesList = notesList;
    }

    public abstract void setMainViewModel(MainNavigationViewModel viewModel);

    public abstract void setNotesListViewModel(NoteListFragment viewModel);
    /**
     * Returns the slot as last assigned, or null before any assignment.
     */
    public NoteListFragment getNotesListViewModel() {
        return notesListViewModel;
    }

    public abstract void setNoteItemViewModel(NoteEditViewModel viewModel);
}
