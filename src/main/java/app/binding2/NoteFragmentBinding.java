/*
 * Binds the note screen: two recycler views fed with adapters from a NoteFragment, and texts, an
 * image, the root's enabled state and a status container's visibility driven by LiveData from a
 * NoteEditViewModel. Two included layouts receive the same fragment and view models. Setters and
 * LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, re-registers the LiveData it needs, updates the matching views and then runs
 * the included layouts' own bindings. Bits 0x1 to 0x40 belong to observed fields 0 to 6, 0x80 to
 * the fragment, 0x100 to the main view model, 0x200 to the note view model and 0x400 to a full
 * refresh.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteFragment;
import app.binding3.BindingAdaptersKt;
import app.ui.binding.NoteBindingsKt;
import app.note.model.Note;
import app.tag.model.Tag;
import app.generated.callback.ClickHandler;
import app.tags.model.TagPhotoAdapter;
import app.tags.model.UploadedPhotoAdapter;

public class NoteFragmentBinding extends BaseNoteFragmentBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The action bar layout is included inside view 0 and kept in slot 9; the tag information
        // layout sits inside view 1 and is kept in slot 10.
        sIncludes.setIncludes(0, new String[]{"action_bar_note"}, new int[]{9}, new int[]{corp.gps.gpsphoto.R.layout.action_bar_note});
        sIncludes.setIncludes(1, new String[]{"tag_information_layout"}, new int[]{10}, new int[]{corp.gps.gpsphoto.R.layout.tag_information_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views take slots 11 and 12 of the 13-slot array.
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.status_information_container, 11);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.upload_status_hint, 12);
    }

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView5;
    private final View.OnClickListener mCallback1;
    // pending change bits, one per variable or observed field
    private long mDirtyFlags = -1L;

    public NoteFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NoteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed-field slots, matching local ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (NoteFragmentBinding3) bindings[9]
                , (NoteBinding) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView5 = (ConstraintLayout) bindings[5];
        mboundView5.setTag(null);
        imageView.setTag(null);
        titleText.setTag(null);
        secondaryRecyclerView.setTag(null);
        subTitleText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this,1);
        // Resets the bits to just 0x400 and also invalidates both included layouts, so one pass
        // refreshes all three bindings.
        invalidateAll();
    }

    /**
     * Bit 0x80 is only in the 0x480 mask, so a new fragment re-reads its two adapters, rebinds
     * both recycler views and hands the fragment to both included layouts, without touching any
     * LiveData registration.
     */
    @Override
    public void setNoteFragment(@Nullable NoteFragment fragment) {
        this.noteFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x100 reaches only the action bar, through the 0x500 mask.
     */
    @Override
    public void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in every LiveData mask, so a new note view model makes the next pass re-read
     * and re-register all five LiveData and pass the model on to both included layouts.
     */
    @Override
    public void setNoteViewModel(@Nullable NoteEditViewModel noteViewModel) {
        this.noteViewModel = noteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings runs their
        // bindings as well.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        actionBar.invalidateAll();
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts get the same owner, so their LiveData expressions follow the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 4 select the fragment, the main view model and the note view model; any
        // other id returns false.
        if (2 == variableId) {
            setNoteFragment((NoteFragment) variable);
        }
        else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setNoteViewModel((NoteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 3 to 6 are the note view model's LiveData registered in executeBindings,
        // and 1 and 2 are the included layouts; each handler marks its bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteStateNoteModel((MutableLiveData<Note>) object, fieldId);
            case 1 :
                return onChangeActionBarContainer((NoteFragmentBinding3) object, fieldId);
            case 2 :
                return onChangeTagInformationContainer((NoteBinding) object, fieldId);
            case 3 :
                return onChangeNoteStateHintVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNoteStateNoteText((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoteStateStatusVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNoteStateTagInfo((MutableLiveData<Tag>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoteStateNoteModel(MutableLiveData<Note> NoteModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x2 or 0x4, so a change reported here only causes another
     * pass, in which executeBindingsOn runs that included layout's own bindings.
     */
    private boolean onChangeActionBarContainer(NoteFragmentBinding3 ActionBarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagInformationContainer(NoteBinding TagInformationContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteStateHintVisible(MutableLiveData<java.lang.Boolean> NoteStateHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteStateNoteText(MutableLiveData<java.lang.String> NoteStateNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteStateStatusVisible(MutableLiveData<java.lang.Boolean> NoteStateStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteStateTagInfo(MutableLiveData<Tag> NoteStateTagInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes that arrive during the pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        NoteFragment fragment = this.noteFragment;
        MainNavigationViewModel mainViewModel = this.mainViewModel;
        NoteEditViewModel noteViewModel = this.noteViewModel;
        TagPhotoAdapter photoAdapter = null;
        UploadedPhotoAdapter uploadedPhotoAdapter = null;
        MutableLiveData<Note> noteModelCurrentNote = null;
        MutableLiveData<Boolean> noteHintVisible = null;
        MutableLiveData<String> noteModelPageCounter = null;
        MutableLiveData<Boolean> previewVisible = null;
        LiveData<Tag> noteModelCurrentSketch = null;

        // With a null fragment both adapters stay null and are still passed on below as null.
        if ((dirtyFlags & 0x480L) != 0 && fragment != null) {
            // read fragment adapters
            photoAdapter = fragment.getNoteSketchAdapter();
            uploadedPhotoAdapter = fragment.getLinkListAdapter();
        }
        // 0x679 is the union of the five masks below, so the block is skipped unless a LiveData or
        // the note view model changed or a full refresh is pending.
        if ((dirtyFlags & 0x679L) != 0) {
            // Example: a new value in currentNote sets 0x1; 0x1 & 0x601 is non-zero while the
            // other masks give zero, so only this LiveData is re-read and only the subtitle is
            // rebound further down.
            if (((dirtyFlags & 0x601L) != 0)) {
                // read noteViewModel.currentNote
                noteModelCurrentNote = (noteViewModel != null) ? noteViewModel.getCurrentNote() : null;
                // Re-registering under the same local id moves the observer to the current
                // LiveData, or drops it when the view model is null, so later values arrive as bit
                // 0x1 through onChangeNoteStateNoteModel.
                updateLiveDataRegistration(0, noteModelCurrentNote);
                if (noteModelCurrentNote != null) {
                    noteModelCurrentNote.getValue();
                }
            }
            if (((dirtyFlags & 0x608L) != 0)) {
                // read noteViewModel.hintVisible
                noteHintVisible = (noteViewModel != null) ? noteViewModel.getVisibleFlag() : null;
                updateLiveDataRegistration(3, noteHintVisible);
                if (noteHintVisible != null) {
                    noteHintVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x610L) != 0)) {
                // read noteViewModel.pageCounter
                noteModelPageCounter = (noteViewModel != null) ? noteViewModel.getPageCounter() : null;
                updateLiveDataRegistration(4, noteModelPageCounter);
                if (noteModelPageCounter != null) {
                    noteModelPageCounter.getValue();
                }
            }
            if (((dirtyFlags & 0x620L) != 0)) {
                // read noteViewModel.statusVisible
                previewVisible = (noteViewModel != null) ? noteViewModel.getEnabledFlag() : null;
                updateLiveDataRegistration(5, previewVisible);
                if (previewVisible != null) {
                    previewVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x640L) != 0)) {
                // read noteViewModel.currentSketch
                noteModelCurrentSketch = (noteViewModel != null) ? noteViewModel.getCurrentSketch() : null;
                updateLiveDataRegistration(6, noteModelCurrentSketch);
                if (noteModelCurrentSketch != null) {
                    noteModelCurrentSketch.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Installed only on a full refresh; the listener reads the fragment at tap time, so a
            // later setNoteFragment needs no reinstall.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Both recycler views and both included layouts follow the fragment under the same
            // 0x480 mask.
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 3, photoAdapter, false);
            this.actionBar.setFragment(fragment);
            this.container.setFragment(fragment);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.secondaryRecyclerView, 0, uploadedPhotoAdapter, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdaptersKt.bindMutableEnabled(this.mboundView0, noteHintVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.mboundView5, null, previewVisible);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Hands the note view model on to both included layouts whenever it changes or a full
            // refresh runs.
            this.actionBar.setNoteItemViewModel(noteViewModel);
            this.container.setNotesViewModel(noteViewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.actionBar.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdaptersKt.bindMutableTag(this.imageView, null, null, noteModelCurrentSketch, false, 12, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdaptersKt.bindMutableText(this.titleText, noteModelPageCounter, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            NoteBindingsKt.bindNoteTitle(this.subTitleText, noteModelCurrentNote);
        }
        // Runs after the fragment and view models have been pushed into the included layouts, so
        // their pending bindings use values set in this same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(container);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // The sourceId is not checked because 1 is the only callback, the one on rootLayout; a
        // null fragment makes the tap do nothing.
        NoteFragment fragment = this.noteFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onRootLayoutClick();
        }
    }
}
