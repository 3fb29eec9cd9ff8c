/*
 * Binds the change-alias settings screen, which embeds an included toolbar binding. The fragment
 * supplies the adapter for the alias RecyclerView, the main navigation view model is handed to the
 * toolbar, and a click on layoutContent calls the fragment's onSaveClick. Setters OR bits into
 * dirtyFlags (0x2 for the fragment, 0x4 for the main view model, 0x10 for full invalidation).
 * executeBindings applies the matching blocks and then flushes the toolbar's own pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import app.tags.model.AccessModeAdapter;
import corp.gps.gpsphoto.R;

public class ChangeAliasBinding extends SettingsAccessChangeAliasBinding implements ClickHandler.Listener {

    /**
     * Declares one included layout, action_bar_change_alias, placed in slot 3 under the root in
     * slot 0; mapBindings creates its binding there.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"action_bar_change_alias"}, new int[]{3}, new int[]{corp.gps.gpsphoto.R.layout.action_bar_change_alias});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener backClickListener;
    private long dirtyFlags = -1L;

    public ChangeAliasBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangeAliasBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
                , (ImageTitleBindingBase) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aliasList.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setAccessViewModel((corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // backClickListener - onSaveClick
    @Override
    public final void onClick(int sourceId, View clickedView) {
        corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragment fragmentGps = this.fragment;
        // fragment != null

        boolean fragmentJavaLangObjectNull = (fragmentGps != null);

        if (fragmentJavaLangObjectNull) {
            fragmentGps.onSaveClick();
        }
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
        // Resets the flags to 0x10 and invalidates the toolbar as well, so both rebind from
        // scratch.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ImageTitleBindingBase) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ImageTitleBindingBase Toolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) sets 0x1. No block below tests that bit, but the
        // pass it starts still ends with executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMainViewModel(corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAccessViewModel(corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel AccessViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AccessModeAdapter aliasAdapterFragment1 = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragment fragment1 = this.fragment;
        corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel1 = this.mainViewModel;

        // 0x12 covers a new fragment or a full invalidation; on such a pass the adapter is fetched
        // from the fragment, and it is null when no fragment is set.
        if ((dirtyFlags & 0x12L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                // read fragment.aliasAdapter
                aliasAdapterFragment1 = (fragment1 != null) ? fragment1.getAliasAdapter() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: setMainViewModel sets 0x4, which matches only 0x14, so the toolbar gets the
            // new view model while the adapter and the click listener are left as they are.
            this.toolbar.setViewModel(mainViewModel1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutContent.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdaptersKt.bindRecyclerViewAdapter(this.aliasList, 0, aliasAdapterFragment1, false);
        }
        // Runs last so that the toolbar binds using the view model that was passed to it earlier
        // in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
