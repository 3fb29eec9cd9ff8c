/*
 * Concrete data binding for a note screen: it locates sixteen views, shows the current Note from
 * the edit view model in five text views, gives the fragment's adapter to the notes list and sends
 * two clicks to the fragment. Setters and the single LiveData observer only set dirtyFlags bits
 * and request a rebind. executeBindings takes and clears those bits under the lock and rebinds
 * just the affected views. The inherited views and variables come from NoteBinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.ui.binding.NoteBindingsKt;
import app.generated.callback.ClickHandler;
import app.note.model.Note;
import app.tags.model.NoteInfoAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteFragment;

public class NoteFragmentBinding2 extends NoteBinding implements ClickHandler.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views 9 to 15 carry no binding tag, so mapBindings finds them by resource id through this
     * map; indexes 0 to 8 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.divider1, 9);
        viewIds.put(R.id.date_container, 10);
        viewIds.put(R.id.divider2, 11);
        viewIds.put(R.id.divider3, 12);
        viewIds.put(R.id.divider4, 13);
        viewIds.put(R.id.data_container, 14);
        viewIds.put(R.id.divider5, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener2;
    // dirty flags, see the flag mapping below
    private long dirtyFlags = -1L;

    public NoteFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of views and sizes the returned array to cover indexes 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private NoteFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the note LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Nine views have their tags reset here, matching the nine indexes not listed in viewIds.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.notesList.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new ClickHandler(this, 2);
        this.onClickListener2 = new ClickHandler(this, 1);
        // invalidateAll sets 0x8, which every mask in executeBindings includes, so the first pass
        // binds everything.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in masks 0xa, 0xd and 0x8, so replacing the flags with it forces a complete
            // rebind.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles variable ids 2 (fragment) and 4 (notesViewModel); any other id, including 1,
        // returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((NoteFragment) variable);
        }
        else if (4 == variableId) {
            setNotesViewModel((NoteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setFragment(@Nullable NoteFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Flag 0x2 is only in mask 0xa, so a new fragment re-reads its adapter and rebinds
            // notesList while the text views are left alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNotesViewModel(@Nullable NoteEditViewModel NotesViewModel) {
        this.notesViewModel = NotesViewModel;
        synchronized(this) {
            // Flag 0x4 is in mask 0xd: the next pass re-reads getCurrentNote, moves the slot 0
            // observer to the new LiveData and rebinds the five text views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.lifecycle.MutableLiveData<app.note.model.Note>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.lifecycle.MutableLiveData<app.note.model.Note> ViewModel, int fieldId) {
        // fieldId 0 is what a LiveData change reports; the 0x1 bit set here is part of mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then clear under the lock, so changes made during binding are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<app.note.model.Note> viewModel = null;
        Note viewModelValue = null;
        NoteFragment fragment = this.fragment;
        NoteInfoAdapter infoViewModel = null;
        NoteEditViewModel notesViewModel = this.notesViewModel;

        // 0xa is 0x8 (full refresh) plus 0x2 (fragment). Example: setFragment alone leaves 0x2,
        // which passes here but not 0xd, so only the list adapter is rebound. A null fragment
        // yields a null adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            // read fragment.noteInfoAdapter
            infoViewModel = ((fragment) != (null)) ? fragment.getNoteDataListAdapter() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read notesViewModel.note
            viewModel = ((notesViewModel) != (null)) ? notesViewModel.getCurrentNote() : null;

            // Called even with null so that any observer of a previous note LiveData is dropped.
            updateLiveDataRegistration(0, viewModel);

            if (viewModel != null) {
                // current value, not used further
                viewModelValue = viewModel.getValue();
            }
        }
        // Click listeners are set only on a full refresh: headerLayout gets id 2 (title dialog)
        // and contentLayout gets id 1 (show on map).
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerLayout.setOnClickListener(onClickListener1);
            this.contentLayout.setOnClickListener(onClickListener2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the note changes (0x1), the edit view model changes (0x4) or on a full
            // refresh (0x8); all five helpers receive the LiveData, possibly null, not its value.
            NoteBindingsKt.bindNoteTitle(this.titleText, viewModel);
            NoteBindingsKt.bindNoteHeader(this.subtitleText, viewModel);
            NoteBindingsKt.bindNoteDate(this.dateText, viewModel);
            NoteBindingsKt.bindNoteAddress(this.timeText, viewModel);
            NoteBindingsKt.bindNoteLocation(this.countText, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only for 0x2 or 0x8, so a note change does not reset the list's adapter.
            BindingAdaptersKt.bindRecyclerViewAdapter(this.notesList, 0, infoViewModel, false);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the fragment at click time and ignores the click while it is null; id 1
        // comes from contentLayout and id 2 from headerLayout.
        switch(sourceId) {
            case 1: {
                // fragment
                NoteFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showOnMap();
                }
                break;
            }
            case 2: {
                // fragment
                NoteFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.updateTitleDialog();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): notesViewModel.note
        flag 1 (0x2L): fragment
        flag 2 (0x4L): notesViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
