/*
 * Concrete binding for a note screen layout that turns three variables and one observed LiveData
 * into click handlers and a title. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind, and a LiveData change marks its bit through onFieldChange. executeBindings
 * then consumes the bits and only touches views whose inputs are marked, wiring the fixed back and
 * share listeners on a full invalidation.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.NoteBindingsKt;
import app.note.model.Note;
import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteFragment;

public class NoteItemBinding2 extends NoteFragmentBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    private NoteClickListener clickListener;
    /**
     * Bit meanings: 1 is the current note LiveData, 2 the fragment, 4 the main view model, 8 the
     * note view model and 16 a full invalidation. The constructor's invalidateAll replaces the
     * all-ones start value with 16.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    public NoteItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 5 tagged views into an array: slot 0 is the root,
        // slots 1, 3 and 4 are image views and slot 2 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private NoteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] becomes secondaryImageView and bindings[3] becomes tertiaryImageView. One
        // observed field slot, index 0, is reserved for the current note LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3]);

        this.imageView.setTag((Object) null);
        this.textView.setTag((Object) null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        this.secondaryImageView.setTag((Object) null);
        this.tertiaryImageView.setTag((Object) null);
        this.setRootTag(root);

        // Each ClickHandler calls back into onClick with its own id: 1 for the back action and 2
        // for sharing.
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setFragment(NoteFragment fragment) {
        this.noteFragment = fragment;
        synchronized (this) {
            // Bit 2 feeds fragmentFlags (mask 18) in executeBindings, so only the more-button
            // listener is rebound.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(MainNavigationViewModel viewModel) {
        this.mainViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is not tested in executeBindings; the model is read from the field when the
            // back click fires.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setNoteItemViewModel(NoteEditViewModel viewModel) {
        this.noteItemViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of the note mask 25, which re-reads the current note LiveData and
            // rebinds the title.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    @Override
    public final void onClick(int sourceId, View viewInstance) {
        switch (sourceId) {
            case 1:
                MainNavigationViewModel viewModel = this.mainViewModel;
                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;
            case 2:
                NoteFragment fragment = this.noteFragment;
                if (fragment != null) {
                    fragment.shareNote();
                }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full pass is driven by bit 16 alone: every mask
            // in executeBindings includes it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for an unknown id; ids 2, 1 and 4 are the same ones each setter notifies
        // with.
        boolean variableSet = true;
        if (2 == variableId) {
            this.setFragment((NoteFragment) value);
        } else if (1 == variableId) {
            this.setMainViewModel((MainNavigationViewModel) value);
        } else if (4 == variableId) {
            this.setNoteItemViewModel((NoteEditViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onNoteItemChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onNoteItemChanged(androidx.lifecycle.MutableLiveData<Note> currentNote, int fieldId) {
        // Field id 0 means the whole value changed, which is what a LiveData reports. Bit 1 then
        // selects the title branch, and the true return makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter racing with this pass marks
            // its bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NoteFragment fragment = this.noteFragment;
        NoteEditViewModel note = this.noteItemViewModel;
        androidx.lifecycle.MutableLiveData<Note> currentNote = null;
        // Mask 18 is the fragment bit or a full pass. For example, after only setFragment the
        // flags are 2, so the listener is rebound while the title and the fixed listeners are
        // skipped.
        long fragmentFlags = dirtyFlags & 18L;
        NoteClickListener noteClickListener;
        if (fragmentFlags != 0L && fragment != null) {
            // The listener object is cached and rebound to the new fragment, so repeated passes
            // reuse it. If no fragment is set, null is passed below and the button's listener is
            // cleared.
            NoteClickListener cachedListener = this.clickListener;
            if (cachedListener == null) {
                cachedListener = new NoteClickListener();
                this.clickListener = cachedListener;
            }
            noteClickListener = cachedListener.bind(fragment);
        } else {
            noteClickListener = null;
        }

        // Mask 25 covers a LiveData change, the note view model or a full pass. A LiveData
        // emission alone gives flags 1 and reruns just this branch and the title.
        long noteFlags = dirtyFlags & 25L;
        if (noteFlags != 0L) {
            if (note != null) {
                currentNote = note.getCurrentNote();
            }
            // Re-registering moves the observer from any previous LiveData to the current one, or
            // drops it when the view model is null.
            this.updateLiveDataRegistration(0, currentNote);
            if (currentNote != null) {
                Note noteValue = currentNote.getValue();
            }
        }

        // Bit 16 is only set by invalidateAll, so the listeners are attached on a full rebind.
        if ((dirtyFlags & 16L) != 0L) {
            this.imageView.setOnClickListener(primaryClickListener);
            this.tertiaryImageView.setOnClickListener(secondaryClickListener);
        }
        if (noteFlags != 0L) {
            NoteBindingsKt.bindNoteTitle(textView, currentNote);
        }
        if (fragmentFlags != 0L) {
            secondaryImageView.setOnClickListener(noteClickListener);
        }
    }

    public static class NoteClickListener implements View.OnClickListener {
        public NoteClickListener() {
        }
        private NoteFragment value;

        // Returns null when no fragment is bound, which clears the view's listener.
        public NoteClickListener bind(NoteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMoreButtonClick(view);
        }
    }
}
