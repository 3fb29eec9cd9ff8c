/*
 * Binds the new-note screen to a NewNoteFragment, a MainNavigationViewModel and a SketchViewModel,
 * and forwards these to two nested bindings: a toolbar and a content layout. The fragment supplies
 * the sketch adapter for the recycler and is the target of two click handlers. The sketch view
 * model supplies a LiveData note name that is observed for the title text. Setters and change
 * callbacks set bits in dirtyFlags and request a rebind; executeBindings takes and clears them
 * under the lock, runs the matching blocks, then executes the nested bindings. invalidateAll and
 * hasPendingBindings also cascade to both nested bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.TagPhotoAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public class NewNoteBinding extends NewNoteBindingBase  implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Twelve binding slots. Slot 0, the root, includes the action bar layout at slot 6, and
        // slot 1, the container layout, includes the fragment container layout at slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"action_bar_new_note"},
                new int[]{6}, new int[]{R.layout.action_bar_new_note});
        INCLUDES.setIncludes(1, new String[]{"container_fragment_new_note"},
                new int[]{7}, new int[]{R.layout.container_fragment_new_note});
        // Views found by id rather than by tag land in slots 8 to 11.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycle_title, 8);
        VIEWS_WITH_IDS.put(R.id.upload_button, 9);
        VIEWS_WITH_IDS.put(R.id.main_title, 10);
        VIEWS_WITH_IDS.put(R.id.bottom_chooser, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final AppCompatTextView titleText;
    // listeners
    private NoteClickListener noteClickListener;
    private final android.view.View.OnClickListener clickListener;
    // dirty flags
    private long dirtyFlags = -1L;

    public NewNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private NewNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: ids 0 and 1 for the nested bindings of the types handled in
        // onFieldChange, and id 2 for the note name LiveData registered in executeBindings.
        super(bindingComponent, root, 3
                , (ActionBarBinding) bindings[6]
                , (ConstraintLayout) bindings[11]
                , (RecyclerView) bindings[3]
                , (NewNoteBinding2) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (RadioButton) bindings[4]
        );
        this.mRecycler.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[5];
        this.titleText.setTag(null);
        this.mTitleText.setTag(null);
        this.mRadioButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((NewNoteFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setNoteViewModel((SketchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable NewNoteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNoteViewModel(@Nullable SketchViewModel NoteViewModel) {
        this.mNoteViewModel = NoteViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
	
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local field id it was registered under; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadState((NewNoteBinding2) object, fieldId);
            case 1 :
                return onChangeStatus((ActionBarBinding) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadState(NewNoteBinding2 ViewModelUploadState, int fieldId) {
        // Field id 0 is the whole-object change; any other field id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
       return false;
    }
    private boolean onChangeStatus(ActionBarBinding ViewModelStatus, int fieldId) {
        // Same pattern, marking bit 0x2 for the toolbar binding.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
       return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> NoteViewModelTitleData, int fieldId) {
        // Marks bit 0x4 so that a new note name reruns only the title blocks.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4l;
                }
                return true;
            }
       return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 and 0x2 for nested binding changes, 0x4 for the note name LiveData, 0x8
        // for the fragment, 0x10 for the main view model, 0x20 for the sketch view model and 0x40
        // for full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagPhotoAdapter noteSketchAdapter = null;
        NoteClickListener noteViewModelNoteClickListener3 = null;
        NewNoteFragment Fragment = mFragment;
        MainNavigationViewModel ViewModel = mViewModel;
        SketchViewModel NoteViewModel = mNoteViewModel;
        java.lang.String noteViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> noteViewModelTitleData = null;

        // Mask 0x48 is the fragment bit 0x8 plus the full bit 0x40. With a null fragment both the
        // listener and the adapter stay null, so the radio button loses its listener and the
        // recycler gets a null adapter.
        if ((dirtyFlags & 0x48L) != 0) {
            if (Fragment != null) {
                    if (this.noteClickListener == null) {
                        this.noteClickListener = new NoteClickListener();
                    }
                // withFragment returns the same cached instance, now pointing at this fragment.
                noteViewModelNoteClickListener3 = this.noteClickListener.withFragment(Fragment);
                noteSketchAdapter = Fragment.getNoteSketchAdapter();
            }
        }
        // Mask 0x64 covers the LiveData bit 0x4, the sketch view model bit 0x20 and the full bit
        // 0x40. Example: setNoteViewModel sets 0x20, so the LiveData is fetched again and
        // re-registered; a later emission sets only 0x4 and reruns this block and the text
        // binding.
        if ((dirtyFlags & 0x64L) != 0) {

                if (NoteViewModel != null) {
                    noteViewModelTitleData = NoteViewModel.getCurrentNoteName();
                }
                // Registering even when the LiveData is null replaces any earlier registration
                // under id 2, so a swapped-out view model no longer drives the title.
                updateLiveDataRegistration(2, noteViewModelTitleData);

                if (noteViewModelTitleData != null) {
                    noteViewModelTitle = noteViewModelTitleData.getValue();
                }
        }
        // Mask 0x50: the main view model bit 0x10 or full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mIncludedToolbar.setMainModel(ViewModel);
        }
        // Mask 0x60: the sketch view model bit 0x20 or full invalidation; both nested bindings
        // receive it.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mIncludedToolbar.setSketchModel(NoteViewModel);
            this.mIncludedLayout.setSketchViewModel(NoteViewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.mRecycler, 3, noteSketchAdapter, false);
            this.mIncludedLayout.setFragment(Fragment);
            this.mRadioButton.setOnClickListener(noteViewModelNoteClickListener3);
        }
        // Only a full invalidation attaches the create-note handler, since that handler reads
        // mFragment when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The LiveData itself, not its current value, is passed to bindMutableText.
            BindingAdaptersKt.bindMutableText(this.mTitleText, noteViewModelTitleData, null, null);
        }
        // Nested bindings are executed on every pass, even when none of this binding's own blocks
        // ran.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mIncludedToolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mIncludedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, so a refresh covers the whole screen.
        if (mIncludedToolbar.hasPendingBindings()) {
            return true;
        }
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40l;
        }
        // The nested bindings are invalidated too, matching the cascade in hasPendingBindings.
        mIncludedToolbar.invalidateAll();
        mIncludedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize Data
        NewNoteFragment Fragment = mFragment;
        // is data binding property not null
        boolean FragmentBoolean = (Fragment) != (null);
        // A tap before any fragment is set is ignored.
        if (FragmentBoolean) {
            Fragment.createNote();
        }
    }
    /**
     * Click listener that forwards to onPhotoActionChange on the fragment last given to
     * withFragment.
     */
    public static class NoteClickListener implements View.OnClickListener{
        private NewNoteFragment value;
        public NoteClickListener withFragment(NewNoteFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the view's listener instead
            // of installing one with no target.
            return (value == null) ? null : this;
         }

        @Override
        public void onClick(android.view.View callbackArg_0) {

                // Relies on withFragment having stored a non-null fragment; executeBindings
                // installs this listener only in that case.
                value.onPhotoActionChange(callbackArg_0);
        }
    }

}
