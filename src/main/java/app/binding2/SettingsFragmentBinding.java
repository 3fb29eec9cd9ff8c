/*
 * Concrete data binding for the settings screen that maps the root, a recycler view, a divider and
 * an included action bar. Setters store the fragment or main view model and set a bit in a dirty
 * mask. executeBindings then takes and clears that mask under a lock, pushes the main view model
 * into the included toolbar, installs the fragment's settings adapter, and runs the toolbar's own
 * pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.tags.model.SettingsAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.SettingsFragment;
import corp.gps.gpsphoto.ui.main.settings.SettingsViewModel;

public class SettingsFragmentBinding extends SettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The root at index 0 includes the action_bar_settings layout, and its binding is placed
        // in slot 2 of a 4-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"action_bar_settings"}, new int[]{2}, new int[]{R.layout.action_bar_settings});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider, 3);
    }

    private final ConstraintLayout actionBar;

    // 0x1 toolbar, 0x2 fragment, 0x4 main view model, 0x10 invalidate all
    private long dirtyFlags = -1L;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: the root layout at 0, the recycler view at 1, the toolbar
        // binding at 2 and the divider at 3, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TitleBindingBase) bindings[2], (View) bindings[3], (RecyclerView) bindings[1]);
        this.actionBar = (ConstraintLayout) bindings[0];
        this.actionBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the fragment, 1 the main view model and 4 the view model; any other id returns
        // false to mark it unhandled.
        if (2 == variableId) {
            setFragment((SettingsFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since this binding runs that toolbar's
        // pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the invalidate-all bit, and it replaces the mask rather than ORing into
            // it.
            dirtyFlags = 16;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((TitleBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(TitleBindingBase State, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the toolbar bit; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(SettingsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SettingsViewModel viewModel) {
    }
    @Override
    public void setMainViewModel(MainNavigationViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
        final SettingsFragment fragment = this.fragment;
        final MainNavigationViewModel mainViewModel = this.mainViewModel;

        SettingsAdapter settingsAdapterGet = null;
        // Mask 0x12 is fragment (0x2) or invalidate-all (0x10). For example, after setFragment the
        // mask is 0x2, so the adapter is read; with a null fragment the adapter stays null and is
        // still bound below.
        if ((dirtyFlags & 0x12L) != 0) {
            if (fragment != null) {
                settingsAdapterGet = fragment.getSettingsAdapter();
            }
        }

        // Mask 0x14 is main view model (0x4) or invalidate-all.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setViewModel(mainViewModel);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 0, settingsAdapterGet, false);
        }
        // Runs the nested toolbar's bindings now, so its views update in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
