/*
 * Concrete data binding for the tags screen that maps a root layout, a pager, a tab layout and an
 * included tags action bar, tracking six dirty bits. Setters and observed-field callbacks only set
 * bits and request a rebind. executeBindings takes and clears the mask under a lock, pushes values
 * into the toolbar, wires the pager and tabs from the fragment, binds the tab layout's visibility
 * to the view model's live data, and then runs the toolbar's own pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsFragment;
import corp.gps.gpsphoto.utils.view.NoSwipePager;

public class TagsFragmentBinding2 extends TagsBinding3  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 includes action_bar_tags, whose binding goes into slot 3; no extra
        // view ids are mapped.
        INCLUDES.setIncludes(0, new String[]{"action_bar_tags"}, new int[]{3}, new int[]{R.layout.action_bar_tags});
        VIEW_IDS = null;
    }

    private final ConstraintLayout toolbar2;

    // 0x1 empty visibility, 0x2 toolbar, 0x4 fragment, 0x8 main view model, 0x10 tags view model, 0x20 invalidate all
    private long dirtyFlags = -1L;

    public TagsFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the fragment, 1 the main view model and 4 the tags view model; any other id
        // returns false.
        if (2 == variableId) {
            setFragment((TagsFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setViewModel((TagListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private TagsFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the empty-visibility live data and slot 1 the
        // toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 2, (TagsBinding) bindings[3], (NoSwipePager) bindings[1], (TabLayout) bindings[2]
        );
        this.toolbar2 = (ConstraintLayout) bindings[0];
        this.toolbar2.setTag(null);
        this.pager.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the invalidate-all bit, and every branch in executeBindings tests it.
            dirtyFlags = 32;
        }
        // The included toolbar is invalidated too, because its pass runs from this binding's
        // executeBindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSelection((TagsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelection(TagsBinding Selection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(TagsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TagListViewModel tagsViewModel) {
        this.viewModel = tagsViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read the live data and reset the toolbar's tags
            // model; property id 4 matches setVariable.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(MainNavigationViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TagsFragment fragment = this.fragment;
        final MainNavigationViewModel mainViewModel = this.mainViewModel;
        final TagListViewModel tagsViewModel = this.viewModel;

        android.view.View.OnTouchListener tabListener = null;
        android.view.View.OnTouchListener tabListenerFragmentTabListener
         = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> countEmptyVisibility0 = null;
        // Mask 0x24 is fragment (0x4) or invalidate-all; a null fragment gives a null tab touch
        // listener, which is still passed on.
        if ((dirtyFlags & 0x24L) != 0) {
            if (fragment != null) {
                tabListenerFragmentTabListener = fragment.getOnTabTouchListener();
            }
            tabListener = tabListenerFragmentTabListener;
        }
        // Mask 0x31 covers a live-data change (0x1), a new view model (0x10) and invalidation. For
        // example, setViewModel sets 0x10, so the live data is fetched again.
        if ((dirtyFlags & 0x31L) != 0) {
            countEmptyVisibility0 = tagsViewModel != null ? tagsViewModel.getEmptyVisibility() : null;
            // Moves the slot-0 observer to the new live data, or drops it when null, so later
            // value changes reach onChangeCount and set bit 0x1.
            this.updateLiveDataRegistration(0, countEmptyVisibility0);
            if (countEmptyVisibility0 != null) {
                java.lang.Integer countEmptyVisibility0GetValue = countEmptyVisibility0.getValue();
            }
        }

        // Mask 0x28 is main view model (0x8) or invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbar.setViewModel(mainViewModel);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setTagsViewModel(tagsViewModel);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbar.setFragment(fragment);
            // The adapter is bound to the pager before bindViewPagerTabs receives that pager.
            BindingAdaptersKt.bindViewPagerAdapter(this.pager, fragment);
            BindingAdaptersKt.bindViewPagerTabs(this.tabLayout, this.pager, tabListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.tabLayout, countEmptyVisibility0, null);
        }
        // Runs the included toolbar's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
