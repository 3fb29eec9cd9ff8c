/*
 * Binds the notes screen. A recycler view is fed by the folder adapter of the notes fragment
 * variable, and an included action bar binding receives the main and note view models. Each setter
 * stores its variable, sets its bit and requests a rebind. executeBindings snapshots the flags,
 * rebinds only the parts whose bits match, forwards the view models to the included binding and
 * then runs that binding's own pending work. invalidateAll and hasPendingBindings both reach into
 * the included binding, so parent and child rebind together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.tags.model.NoteFolderAdapter;

public class NotesFormedBinding extends AbstractNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 the root, 1 the recycler view and 2 the included action bar.
        // The include is registered on slot 0 and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"action_bar_formed_notes"}
            , new int[] {2}
            , new int[] {corp.gps.gpsphoto.R.layout.action_bar_formed_notes});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NotesFormedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotesFormedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which observes the included binding as a whole
        // object.
        super(bindingComponent, root, 1
            , (AbstractNoteBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means full rebind. The other bits are 0x1 for an included binding change,
            // 0x2 for the notes fragment, 0x4 for the main view model and 0x8 for the note view
            // model.
            mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so without this call a full invalidate here would leave
        // the action bar showing its old content.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here, so a caller that waits for pending bindings also
        // waits for the action bar.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setNotesViewModel((corp.gps.gpsphoto.ui.main.notes.BaseNoteFoldersFragment) variable);
        }
        else if (1 == variableId) {
            setMainViewModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setNoteViewModel((corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotesViewModel(@Nullable corp.gps.gpsphoto.ui.main.notes.BaseNoteFoldersFragment NotesViewModel) {
        this.notesViewModel = NotesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNoteViewModel(@Nullable corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel NoteViewModel) {
        this.noteViewModel = NoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((AbstractNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(AbstractNoteBinding IncludedBinding, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        corp.gps.gpsphoto.ui.main.notes.BaseNoteFoldersFragment notesViewModel = this.notesViewModel;
        corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel = this.mainViewModel;
        NoteFolderAdapter notesAdapter = null;
        corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel noteViewModel = this.noteViewModel;
        // Mask 0x12 is 0x2|0x10, so the adapter is reread only when the notes fragment changes or
        // on a full rebind. With a null fragment, a null adapter is passed on.
        if ((dirtyFlags & 0x12L) != 0) {

                if (notesViewModel != null) {
                    // read notesViewModel.notesAdapter
                    notesAdapter = notesViewModel.getFolderAdapter();
                }
        }
        // For example, setMainViewModel sets 0x4, and 0x4 & 0x14 = 0x4, so only the action bar
        // gets the new main view model. Because 0x4 & 0x12 = 0, the recycler view is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includedBinding.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedBinding.setNoteViewModel(noteViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 3, notesAdapter, false);
        }
        // This must follow the setters above, so the child binds the values forwarded in this same
        // pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
