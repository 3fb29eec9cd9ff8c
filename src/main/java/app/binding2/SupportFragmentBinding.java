/*
 * Binds a support screen with an included support action bar, two message inputs, a bottom chooser
 * and two tappable text views. setFragment and setMainViewModel store their object, set a dirty
 * bit and request a rebind. executeBindings forwards the main view model to the action-bar
 * binding, attaches the click listeners on a full rebind and then runs the action bar's pending
 * work. Taps are routed through onClick to the SupportFragment read at that moment.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.support.SupportFragment;
import corp.gps.gpsphoto.ui.main.support.SupportViewModel;

public class SupportFragmentBinding extends SupportBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Layout action_bar_support is included under slot 0 and lands in slot 3 of the seven-slot
        // array, becoming the action-bar binding given to the parent constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"action_bar_support"}, new int[]{3}, new int[]{R.layout.action_bar_support});
        // Both inputs and the bottom chooser are found by id and placed in slots 4 to 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.enter_purpose, 4);
        VIEW_IDS.put(R.id.enter_message, 5);
        VIEW_IDS.put(R.id.bottom_chooser, 6);
    }

    private final AppCompatTextView titleView;

    private final AppCompatTextView subtitleView;

    /**
     * Attached to titleView with source id 1.
     */
    private final View.OnClickListener mCallback8;

    /**
     * Attached to subtitleView with source id 2.
     */
    private final View.OnClickListener mCallback7;

    /**
     * Bits: 0x1 action bar changed, 0x2 fragment, 0x4 main view model, 0x10 rebind all. All bits
     * start set until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public SupportFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private SupportFragmentBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 1 reserves observed local field 0, the included action-bar binding; the root view
        // itself is passed as the content layout.
        super(bindingComponent, root, 1
                , (BaseMainAltBinding) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[4]
        );
        this.contentLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The action bar is invalidated too, so a full refresh also redraws it.
        toolbarBinding.invalidateAll();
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 1 and 4 map to the fragment, the main view model and the view model; unknown ids
        // return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((SupportFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setViewModel((SupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SupportFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // No branch of executeBindings tests 0x2. The click callbacks read the fragment at tap
            // time, so setting it needs no view update.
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
    public void setViewModel(@Nullable SupportViewModel ViewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onActionBarChanged((BaseMainAltBinding) object, fieldId);
        }
        return false;
    }

    private boolean onActionBarChanged(BaseMainAltBinding ActionBar, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false.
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
            // Taking and clearing the bits under the lock sends changes made during this pass to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainNavigationViewModel mainViewModel = this.mainViewModel;

        // 0x14 hits on a new main view model or a full rebind; the value may be null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbarBinding.setMainViewModel(mainViewModel);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(mCallback8);
            this.subtitleView.setOnClickListener(mCallback7);
        }
        // Runs the action bar's pending work after its main view model was set above.
        executeBindingsOn(toolbarBinding);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull1_ = false;
        // fragment
        SupportFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull2_ = false;


        // Id 1 (titleView) calls cancelClick and id 2 (subtitleView) calls sendClick; both do
        // nothing while no fragment is set.
        switch (sourceId) {
            case 1: {
                fragmentJavaLangObjectNull2_ = (fragment) != (null);
                if (fragmentJavaLangObjectNull2_) {



                    fragment.cancelClick();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull1_ = (fragment) != (null);
                if (fragmentJavaLangObjectNull1_) {



                    fragment.sendClick();
                }
                break;
            }
        }
    }
}
