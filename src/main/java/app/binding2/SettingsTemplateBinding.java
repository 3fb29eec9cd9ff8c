/*
 * Binds the settings template screen to a SettingsTemplateFragment, a MainNavigationViewModel and
 * an InformationViewModel. The screen consists of two nested bindings, an action bar and a
 * configuration container, plus a divider view. Setters record a bit in dirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock, forwards each changed variable
 * to the nested bindings, and then runs their bindings. This binding sets no view content itself;
 * its own root only has its tag cleared.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsTemplateFragment;

public class SettingsTemplateBinding extends TemplateContentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four slots: the root at 0 includes the action bar layout at 1 and the configuration
        // container at 2; the divider, found by id, is at 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"action_bar_settings_template", "container_settings_template_configuration"},
                new int[]{1, 2}, new int[]{R.layout.action_bar_settings_template, R.layout.container_settings_template_configuration});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    public SettingsTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private SettingsTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, for the nested bindings of the types handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (SettingsTemplateBinding2) bindings[1]
                , (TemplateBindingBase) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full bit 0x20 and invalidates both nested bindings, so the first
        // pass forwards all three variables.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 4 select the fragment, the main view model and the information view model;
        // any other id returns false.
        if (2 == variableId) {
            setFragment((SettingsTemplateFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setInfoViewModel((InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingsTemplateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit layout: 0x1 and 0x2 for nested binding changes, 0x4 for the fragment, 0x8 for
            // the main view model, 0x10 for the information view model and 0x20 for full
            // invalidation.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInfoViewModel(@Nullable InformationViewModel InfoViewModel) {
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
	
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateTitle((SettingsTemplateBinding2) object, fieldId);
            case 1 :
                return onChangeConfigState((TemplateBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplateTitle(SettingsTemplateBinding2 SettingsTemplateFragmentTitle, int fieldId) {
        // Only field id 0 counts. Bits 0x1 and 0x2 request a rebind, but no mask in
        // executeBindings tests them, so that pass only re-executes the nested bindings.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
       return false;
    }
    private boolean onChangeConfigState(TemplateBindingBase ViewModelConfigState, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
       return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsTemplateFragment Fragment = mFragment;
        MainNavigationViewModel ViewModel = mViewModel;
        InformationViewModel InfoViewModel = mInfoViewModel;

        // Mask 0x24 is the fragment bit 0x4 or full 0x20, and both nested bindings take the
        // fragment. Example: setFragment alone leaves 0x4, so only this block runs before the
        // nested bindings execute.
        if ((dirtyFlags & 0x24l) != 0) {
            this.mIncludedLayout.setFragment(Fragment);
            this.mIncludedTemplate.setFragment(Fragment);
        }
        // Mask 0x28: the main view model bit 0x8 or full invalidation; the two nested bindings
        // receive it through differently named setters.
        if ((dirtyFlags & 0x28l) != 0) {
            this.mIncludedLayout.setMainViewModel(ViewModel);
            this.mIncludedTemplate.setViewModel(ViewModel);
        }
        // Mask 0x30: the information view model bit 0x10 or full invalidation; only the template
        // binding takes it.
        if ((dirtyFlags & 0x30l) != 0) {
            this.mIncludedTemplate.setInfoViewModel(InfoViewModel);
        }
        // Executed on every pass so that variables just forwarded reach the nested views in the
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mIncludedLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mIncludedTemplate);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        if (mIncludedTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20l;
        }
        // Invalidating the nested bindings too means a full refresh reaches their views.
        mIncludedLayout.invalidateAll();
        mIncludedTemplate.invalidateAll();
        super.requestRebind();
    }

}
