/*
 * Binds a notes screen whose single live binding puts the adapter from a NoteListFragment variable
 * onto a RecyclerView. A setter records the new value, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind; executeBindings later snapshots and clears the flags and re-applies
 * only the parts whose bits are set. Bit 0x1 marks the fragment variable and 0x8 is the
 * invalidate-all bit; the main and note-item view model setters accept their values but neither
 * store them nor mark anything dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tags.model.NoteAdapter;
import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteListFragment;

public class NotesBinding2 extends NotesListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 2);
    }

    // views
    private final ConstraintLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1;

    public NotesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 2 is the notes-list fragment, 1 the main view model and 4 the note-item
        // view model; any other id returns false so the caller knows it was not handled.
        if (2 == variableId) {
            setNotesListViewModel((NoteListFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setNoteItemViewModel((NoteEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter uses 0x8, and executeBindings tests it through the 0x9 mask, so a full
            // invalidation reapplies the adapter.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private NotesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2], (RecyclerView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.notesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMainViewModel(MainNavigationViewModel MainViewModel) {
    }
    @Override
    public void setNotesListViewModel(NoteListFragment NotesListViewModel) {
        this.notesListViewModel = NotesListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNoteItemViewModel(NoteEditViewModel NoteEditViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        NoteAdapter notesListVMNoteAdapter = null;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a setter that runs during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoteListFragment notesListViewModel = this.notesListViewModel;

        // 0x9 covers the fragment bit (0x1) and the invalidate bit (0x8); with a null fragment the
        // adapter passed on stays null.
        boolean notesList = (dirtyFlags & 0x9L) != 0;
        if (notesList) {


            if (notesListViewModel != null) {
                // read notesListViewModel.getNoteListAdapter()
                notesListVMNoteAdapter = notesListViewModel.getNoteListAdapter();
            }
        }
        if (notesList) {

            BindingAdaptersKt.bindRecyclerViewAdapter(this.notesList, 0, notesListVMNoteAdapter, false);
        }
    }
}
