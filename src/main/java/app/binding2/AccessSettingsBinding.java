/*
 * Binds the access-settings screen, built from eight included layouts and seven divider views, to
 * a fragment, a navigation view model and an access view model. Setters store a variable, set a
 * dirty bit and request a rebind. Included bindings and one observed LiveData report changes
 * through onFieldChange, which sets more bits. executeBindings snapshots the bits, pushes the
 * variables into the matching included bindings, passes the LiveData to an adapter on one
 * container, and then runs each included binding's own pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public class AccessSettingsBinding extends SettingsAccessBaseBinding {

    /**
     * Tells mapBindings there are eighteen slots, which layouts sit under each of the container
     * views in slots 0, 1 and 2, and which slots their bindings take.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final SparseIntArray _sViewsWithIds;

    static {
        // Slot 0, the root, includes one layout into slot 3. Slot 1 includes two into slots 4 and
        // 5. Slot 2 includes five into slots 6 to 10. That makes the eight included bindings.
        _sIncludes.setIncludes(0, new String[]{"action_bar_settings_access"}, new int[]{3}, new int[]{R.layout.action_bar_settings_access});
        _sIncludes.setIncludes(1, new String[]{"container_settings_access_change_app_icon", "container_settings_access_protected_choose"}, new int[]{4, 5}, new int[]{R.layout.container_settings_access_change_app_icon, R.layout.container_settings_access_protected_choose});
        _sIncludes.setIncludes(2, new String[]{"container_settings_access_type", "container_settings_access_change_pin", "container_settings_access_fake_protection", "container_settings_access_fake_change_pin", "container_settings_access_recovery"}, new int[]{6, 7, 8, 9, 10}, new int[]{R.layout.container_settings_access_type, R.layout.container_settings_access_change_pin, R.layout.container_settings_access_fake_protection, R.layout.container_settings_access_fake_change_pin, R.layout.container_settings_access_recovery});
        // These views are found by resource id. The seven dividers fill slots 11 to 17, so with
        // the includes every slot from 3 to 17 is used.
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.divider, 11);
        _sViewsWithIds.put(R.id.divider2, 13);
        _sViewsWithIds.put(R.id.divider2_3, 14);
        _sViewsWithIds.put(R.id.divider3, 15);
        _sViewsWithIds.put(R.id.divider4, 16);
        _sViewsWithIds.put(R.id.divider5, 17);
        _sViewsWithIds.put(R.id.divider_first, 12);
    }

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView2;
    /**
     * Bits 1 to 256 stand for local fields 0 to 8. Then 512 is the fragment, 1024 the main view
     * model, 2048 the access view model and 4096 a full rebind. Starting at -1 marks every bit
     * dirty until the constructor's invalidateAll replaces it with 4096.
     */
    private long _dirtyFlags = -1;

    public AccessSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 18 views and included
        // bindings indexed by the slots above. The private constructor only casts entries out of
        // that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, _sIncludes, _sViewsWithIds));
    }

    private AccessSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 9 matches ids 0 to 8 handled in onFieldChange.
        super(bindingComponent, root, 9, (AbstractAccessBinding) bindings[10], (SettingsAccessBinding4) bindings[6], (MainBinding) bindings[3], (SettingsAccessBinding5) bindings[4], (SettingsAccessBinding3) bindings[9], (SettingsAccessBinding) bindings[7], (View) bindings[11], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[12], (AccessBindingBase) bindings[8], (BaseSettingsAccessBinding) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This call must come last. It touches the included bindings set up by the super call and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 1, 2 and 4 are accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((SettingsAccessFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setAccessViewModel((SettingsAccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock and the included bindings are asked outside it, so
        // pending work in any one child alone makes this return true.
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeThree.hasPendingBindings()
                || this.includeFour.hasPendingBindings()
                || this.includeEight.hasPendingBindings()
                || this.includeTwo.hasPendingBindings()
                || this.includeSix.hasPendingBindings()
                || this.includeSeven.hasPendingBindings()
                || this.includeFive.hasPendingBindings()
                || this.includeOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 4096 is part of every mask tested in executeBindings
            // (6176, 4608, 6144 and 5120), so dropping the other bits loses no branch.
            this._dirtyFlags = 4096;
        }
        // The children are invalidated too, so the next pass fully rebinds every included layout.
        this.includeThree.invalidateAll();
        this.includeFour.invalidateAll();
        this.includeEight.invalidateAll();
        this.includeTwo.invalidateAll();
        this.includeSix.invalidateAll();
        this.includeSeven.invalidateAll();
        this.includeFive.invalidateAll();
        this.includeOne.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable SettingsAccessFragment Fragment) {
        // The id passed to notifyPropertyChanged, 2, matches setVariable. Bit 512 makes the next
        // pass forward the fragment to seven included bindings.
        this.fragment = Fragment;
        synchronized (this) {
            this._dirtyFlags |= 512;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            this._dirtyFlags |= 1024;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAccessViewModel(@Nullable SettingsAccessViewModel AccessViewModel) {
        // Bit 2048 falls under masks 6176 and 6144. The LiveData is re-registered, the view model
        // is resent to six included bindings and the container adapter is rebound.
        this.accessViewModel = AccessViewModel;
        synchronized (this) {
            this._dirtyFlags |= 2048;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        // Data binding calls this when a registered observable reports a change. Local id n maps
        // to bit 1 << n, so id 5 maps to 32. Returning true lets the library request a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onActionBarChanged((AccessBindingBase) object, fieldId);
            case 1:
                return onIconChanged((SettingsAccessBinding4) object, fieldId);
            case 2:
                return onTypeChanged((SettingsAccessBinding) object, fieldId);
            case 3:
                return onFakeChangePinChanged((SettingsAccessBinding3) object, fieldId);
            case 4:
                return onProtectionChanged((SettingsAccessBinding5) object, fieldId);
            case 5:
                return onFakeEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangePinChanged((MainBinding) object, fieldId);
            case 7:
                return onRecoveryChanged((AbstractAccessBinding) object, fieldId);
            case 8:
                return onFakeProtectionChanged((BaseSettingsAccessBinding) object, fieldId);
            default:
                return z;
        }
    }

    private boolean onActionBarChanged(AccessBindingBase Item, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty. Any other field id
        // returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onIconChanged(SettingsAccessBinding4 Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTypeChanged(SettingsAccessBinding Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFakeChangePinChanged(SettingsAccessBinding3 Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onProtectionChanged(SettingsAccessBinding5 Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * LiveData registered by data binding reports with field id 0. So a value change sets bit 32,
     * which is part of mask 6176.
     */
    private boolean onFakeEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangePinChanged(MainBinding Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onRecoveryChanged(AbstractAccessBinding Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onFakeProtectionChanged(BaseSettingsAccessBinding Item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 256;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        androidx.lifecycle.MutableLiveData<Boolean> fakeEnabled;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter or field change that
            // arrives during the pass sets bits for the next pass instead of being lost.
            dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        SettingsAccessFragment viewModel4fragment = this.fragment;
        MainNavigationViewModel viewModel2mainViewModel = this.mainViewModel;
        SettingsAccessViewModel viewModel3accessViewModel = this.accessViewModel;
        // 6176 is 4096, 2048 and 32: a full rebind, a new access view model, or a change in the
        // observed LiveData.
        if ((6176 & dirtyFlags) != 0) {
            if (viewModel3accessViewModel != null) {
                fakeEnabled = viewModel3accessViewModel.getScreenProtectionEnabled();
            } else {
                fakeEnabled = null;
            }
            // Local field 5 now observes the new LiveData, or stops observing when it is null, so
            // later value changes reach onFakeEnabledChanged.
            updateLiveDataRegistration(5, fakeEnabled);
            if (fakeEnabled != null) {
                Boolean fakeEnabledGetValue = fakeEnabled.getValue();
            }
        } else {
            fakeEnabled = null;
        }
        // 4608 is 4096 and 512. Every included binding except includeThree receives the fragment.
        if ((4608 & dirtyFlags) != 0) {
            this.includeOne.setFragment(viewModel4fragment);
            this.includeTwo.setFragment(viewModel4fragment);
            this.includeFour.setFragment(viewModel4fragment);
            this.includeFive.setFragment(viewModel4fragment);
            this.includeSix.setFragment(viewModel4fragment);
            this.includeSeven.setFragment(viewModel4fragment);
            this.includeEight.setFragment(viewModel4fragment);
        }
        // 6144 is 4096 and 2048. includeThree and includeSix get no access view model, and
        // includeEight takes it through setAccessViewModel.
        if ((6144 & dirtyFlags) != 0) {
            this.includeOne.setViewModel(viewModel3accessViewModel);
            this.includeTwo.setViewModel(viewModel3accessViewModel);
            this.includeFour.setViewModel(viewModel3accessViewModel);
            this.includeFive.setViewModel(viewModel3accessViewModel);
            this.includeSeven.setViewModel(viewModel3accessViewModel);
            this.includeEight.setAccessViewModel(viewModel3accessViewModel);
        }
        // 5120 is 4096 and 1024. Only includeThree receives the main view model.
        if ((5120 & dirtyFlags) != 0) {
            this.includeThree.setViewModel(viewModel2mainViewModel);
        }
        if ((6176 & dirtyFlags) != 0) {
            // This uses the same mask as the registration, so the container slot 2 is rebound
            // whenever the LiveData changes. The LiveData itself is passed, and it is null when
            // there is no access view model.
            BindingAdaptersKt.bindMutableVisibility(this.mboundView2, null, fakeEnabled);
        }
        // These calls run after all variables are pushed, so each included layout binds the new
        // values within this same pass.
        executeBindingsOn(this.includeThree);
        executeBindingsOn(this.includeFour);
        executeBindingsOn(this.includeEight);
        executeBindingsOn(this.includeTwo);
        executeBindingsOn(this.includeSix);
        executeBindingsOn(this.includeSeven);
        executeBindingsOn(this.includeFive);
        executeBindingsOn(this.includeOne);
    }
}
