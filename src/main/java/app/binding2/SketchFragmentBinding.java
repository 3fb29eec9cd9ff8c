/*
 * Binds the sketch screen. The fragment builds a no-swipe pager and tab layout, the view model's
 * current-page LiveData drives tab selection, and an included toolbar binding receives the
 * fragment and both view models. Two local fields are observed: the toolbar binding as a whole and
 * the current-page LiveData. Their changes set bits through onFieldChange. executeBindings
 * rebuilds the pager and tabs only when the fragment changes, reselects the tab when the page data
 * changes, forwards the variables to the toolbar, then runs the toolbar's own bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;

public class SketchFragmentBinding extends AbstractSketchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 the root, 1 the pager, 2 the tab layout and 3 the included
        // toolbar layout, which is registered on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"action_bar_sketch"}
            , new int[] {3}
            , new int[] {corp.gps.gpsphoto.R.layout.action_bar_sketch});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SketchFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SketchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the toolbar binding and slot 1 for the
        // current-page LiveData.
        super(bindingComponent, root, 2
            , (SketchBinding) bindings[3]
            , (corp.gps.gpsphoto.utils.view.NoSwipePager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 means full rebind. The other bits are 0x1 for a toolbar change, 0x2 for the
            // current page, 0x4 for the fragment, 0x8 for the main view model and 0x10 for the
            // sketch view model.
            mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it is invalidated here to stay in step with a full
        // rebind of this screen.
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 1 and 4 map to the fragment, the main view model and the sketch view
        // model. Other ids return false.
        if (2 == variableId) {
            setFragment((corp.gps.gpsphoto.ui.main.sketch.SketchFragment) variable);
        }
        else if (1 == variableId) {
            setMainViewModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((corp.gps.gpsphoto.ui.main.sketch.SketchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable corp.gps.gpsphoto.ui.main.sketch.SketchFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable corp.gps.gpsphoto.ui.main.sketch.SketchViewModel SketchViewModel) {
        this.viewModel = SketchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from the matched handler tells the base class the change affects this
        // binding. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((SketchBinding) object, fieldId);
            case 1 :
                return onChangeCurrentPage((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(SketchBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPage(androidx.lifecycle.MutableLiveData<Integer> CurrentPage, int fieldId) {
        // Field id 0 means the LiveData value changed. Setting bit 0x2 makes the next pass
        // reselect the tab.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        corp.gps.gpsphoto.ui.main.sketch.SketchFragment fragment = this.fragment;
        corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel = this.mainViewModel;
        corp.gps.gpsphoto.ui.main.sketch.SketchViewModel viewModel = this.viewModel;
        android.view.View.OnTouchListener onTabTouchListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> currentPage = null;
        java.lang.Integer currentPageGetValue = null;
        // Mask 0x24 is 0x4|0x20, so the touch listener is reread only when the fragment changes or
        // on a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

                if (fragment != null) {
                    // read fragment.onTabTouchListener
                    onTabTouchListener = fragment.getOnTabTouchListener();
                }
        }
        // Mask 0x32 is 0x2|0x10|0x20. For example, when the LiveData gets a new page,
        // onChangeCurrentPage sets 0x2, and 0x2 & 0x32 = 0x2, so the page data is reread. Because
        // 0x2 & 0x24 = 0, the pager and tabs are not rebuilt.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentPage
                    currentPage = viewModel.getCurrentPage();
                }
                // This moves the observation in slot 1 to whatever LiveData the current view model
                // holds, including null, so a replaced view model stops delivering updates.
                updateLiveDataRegistration(1, currentPage);


                if (currentPage != null) {
                    // read viewModel.currentPage.getValue()
                    currentPageGetValue = currentPage.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbarBinding.setFragment(fragment);
            BindingAdaptersKt.bindViewPagerAdapter(this.viewPager, fragment);
            BindingAdaptersKt.bindViewPagerTabs(this.tabLayout, this.viewPager, onTabTouchListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbarBinding.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarBinding.setSketchViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter receives the LiveData itself, not the value read above.
            BindingAdaptersKt.bindCurrentTab(this.tabLayout, currentPage, null);
        }
        // This runs after the toolbar setters, so the toolbar binds the values forwarded in this
        // pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
