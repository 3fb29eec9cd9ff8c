/*
 * Binds a notes layout (an included action bar, a non-swipeable pager and a tab strip) to a
 * NotesFragment and two view models. Each setter stores its object, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits and updates only the views
 * whose mask matches. It forwards both view models to the included action-bar binding and runs
 * that binding's pending work last.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NotesFragment;
import corp.gps.gpsphoto.utils.view.NoSwipePager;

public class NotesFragmentBinding extends NotesBinding {

    /**
     * Layout action_bar_formed_notes is included under slot 0 and lands in slot 3, which becomes
     * the action-bar binding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"action_bar_formed_notes"}, new int[]{3}, new int[]{R.layout.action_bar_formed_notes});
        VIEW_IDS = null;
    }

    private final ConstraintLayout container;

    /**
     * Bits: 0x1 action bar changed, 0x2 fragment, 0x4 main view model, 0x8 notes view model, 0x10
     * rebind all. All bits start set until the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1;

    public NotesFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private NotesFragmentBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 reserves observed local field 0, the included action-bar binding.
        super(bindingComponent, root, 1
                , (AbstractNoteBinding) bindings[3]
                , (NoSwipePager) bindings[1]
                , (TabLayout) bindings[2]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.pager.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the action bar.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still due when only the action bar has unapplied changes.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setFragment((NotesFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setNotesViewModel((NoteEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable NotesFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setNotesViewModel(@Nullable NoteEditViewModel NotesViewModel) {
        this.notesViewModel = NotesViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onActionBarChanged((AbstractNoteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onActionBarChanged(AbstractNoteBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnTouchListener fragmentGetTouchListener = null;
        NotesFragment fragment = this.fragment;
        MainNavigationViewModel mainViewModel = this.mainViewModel;
        NoteEditViewModel notesViewModel = this.notesViewModel;
        // 0x12 matches a new fragment or a full rebind. Example: after setFragment alone the bits
        // are 0x2, so this mask hits while 0x14 and 0x18 miss, and only the pager and tabs are
        // rebound.
        long fragmentDirtyFlags = 0x12L & dirtyFlags;
        // With a null fragment the tabs get a null touch listener.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            // read fragment.getTouchListener()
            fragmentGetTouchListener = fragment.getOnTabTouchListener();
        }
        long notesViewModelDirtyFlags = dirtyFlags & 0x18L;
        if ((0x14L & dirtyFlags) != 0) {
            this.appBarBinding.setMainViewModel(mainViewModel);
        }
        if (notesViewModelDirtyFlags != 0) {
            this.appBarBinding.setNoteViewModel(notesViewModel);
        }
        if (fragmentDirtyFlags != 0) {
            BindingAdaptersKt.bindViewPagerAdapter(this.pager, fragment);
            BindingAdaptersKt.bindViewPagerTabs(this.tabLayout, this.pager, fragmentGetTouchListener);
        }
        // Runs the action bar's pending work after its variables were pushed above, so it updates
        // in this same pass.
        executeBindingsOn(appBarBinding);
    }
}
