/*
 * Abstract data binding for the notes screen: a RecyclerView plus an included AbstractNoteBinding,
 * and three variables whose setters the subclass supplies while the getters here return the stored
 * values. The included binding is registered with this one so their rebinds are scheduled
 * together.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.BaseNoteFoldersFragment;

public abstract class AbstractNotesBinding extends ViewDataBinding {

    public final AbstractNoteBinding includedBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected MainNavigationViewModel mainViewModel;
    protected NoteEditViewModel noteViewModel;
    protected BaseNoteFoldersFragment notesViewModel;

    protected AbstractNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractNoteBinding includedBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Registering the child routes its rebind requests to this binding, so the parent and the
        // included note layout are scheduled as one.
        setContainedBinding(this.includedBinding);;
        this.recyclerView = recyclerView;
    }
    public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
    /**
     * Returns the last value stored by the subclass setter, or null if none has been set yet.
     */
    public MainNavigationViewModel getMainViewModel() {
        return mainViewModel;
    }
    public abstract void setNotesViewModel(BaseNoteFoldersFragment NotesViewModel);
    public BaseNoteFoldersFragment getNotesViewModel() {
        return notesViewModel;
    }
    public abstract void setNoteViewModel(NoteEditViewModel NoteViewModel);
    public NoteEditViewModel getNoteViewModel() {
        return noteViewModel;
    }
}
