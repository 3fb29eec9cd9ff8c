/*
 * Binds a settings screen built from five included layouts. One include is an action bar, one sits
 * in the container at slot 1, and three sit in the container at slot 2. The fragment, the
 * navigation view model and the format view model are pushed down to the includes. The format view
 * model's geo-stamp-enabled live data drives the visibility of the slot-2 container. Each setter
 * and observed field sets its own dirty bit. executeBindings reads and clears those bits, forwards
 * only what changed, and then flushes every include so they update in the same pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public class SettingsGeoStampBinding extends SettingsGeoStampFormatBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots. The includes attach under indexes 0, 1 and 2 and land in slots 3 to 7,
        // while the five dividers take slots 8 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0
                , new String[]{"action_bar_settings_geo_stamp"}
                , new int[]{3}
                , new int[]{R.layout.action_bar_settings_geo_stamp});
        sIncludes.setIncludes(
                1
                , new String[]{"container_settings_geo_stamp"}
                , new int[]{4}
                , new int[]{R.layout.container_settings_geo_stamp});
        sIncludes.setIncludes(
                2
                , new String[]{"container_settings_geo_stamp_location", "container_settings_geo_stamp_altitude", "container_settings_geo_stamp_orientation"}
                , new int[]{5, 6, 7}
                , new int[]{R.layout.container_settings_geo_stamp_location, R.layout.container_settings_geo_stamp_altitude, R.layout.container_settings_geo_stamp_orientation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.divider4, 11);
        sViewsWithIds.put(R.id.divider5, 12);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1, which holds one include.
     */
    private final ConstraintLayout containerLayout;
    /**
     * Slot 2, which holds three includes; its visibility follows the enabled live data.
     */
    private final ConstraintLayout altitudeLayout;
    // values
    private long dirtyFlags = -1L;

    public SettingsGeoStampBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2, 1 and 4 select the fragment, the navigation view model and the format view model;
        // any other id returns false.
        if (2 == variableId) {
            setFragment((SettingsGeoStampFormatFragment) variable);
        } else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setFormatViewModel((GeoStampFormatViewModel) variable);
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
        // Any include with pending work makes the whole screen pending.
        if (this.optionOne.hasPendingBindings()) {
            return true;
        }
        if (this.optionFive.hasPendingBindings()) {
            return true;
        }
        if (this.optionThree.hasPendingBindings()) {
            return true;
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        if (this.optionFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 is in every mask, so the next pass forwards all three variables and
            // rebinds the visibility.
            dirtyFlags = 0x200L;
        }
        this.optionOne.invalidateAll();
        this.optionFive.invalidateAll();
        this.optionThree.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionFour.invalidateAll();
        requestRebind();
    }

    private SettingsGeoStampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields. Ids 0, 1, 2, 4 and 5 are the includes, and id 3 is the
        // enabled live data registered in executeBindings.
        super(bindingComponent, root, 6
                , (AbstractMainBinding) bindings[3]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (GeoStampFormatBinding2) bindings[6]
                , (SettingsGeoStampFormatBinding4) bindings[5]
                , (GeoStampFormatBinding) bindings[7]
                , (GeoStampFormatBinding3) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.altitudeLayout = (ConstraintLayout) bindings[2];
        this.altitudeLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setFragment(SettingsGeoStampFormatFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x40 is in mask 0x240 only, which pushes the fragment to the four includes other
            // than the action bar.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in mask 0x280 only, which pushes the view model to the action bar
            // include alone.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFormatViewModel(GeoStampFormatViewModel FormatViewModel) {
        this.formatViewModel = FormatViewModel;
        synchronized (this) {
            // Bit 0x100 is in masks 0x300 and 0x308. The includes get the new model, and the
            // enabled live data is re-registered and rebound.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10
        // and 5 to 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeOptionThree((GeoStampFormatBinding3) object, fieldId);
            case 1:
                return onChangeOptionFive((SettingsGeoStampFormatBinding4) object, fieldId);
            case 2:
                return onChangeOptionOne((AbstractMainBinding) object, fieldId);
            case 3:
                return onChangeFormatEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeOptionTwo((GeoStampFormatBinding2) object, fieldId);
            case 5:
                return onChangeOptionFour((GeoStampFormatBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOptionThree(GeoStampFormatBinding3 OptionThree, int fieldId) {
        // The include bits 0x1, 0x2, 0x4, 0x10 and 0x20 match no mask in executeBindings. They
        // only mark the screen dirty, and the includes refresh themselves in the flush at the end.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionFive(SettingsGeoStampFormatBinding4 OptionFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionOne(AbstractMainBinding OptionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormatEnabled(MutableLiveData<Boolean> FormatEnabled, int fieldId) {
        // Bit 0x8 lies in mask 0x308. For example, a pass with flags 0x8 alone skips all
        // forwarding and only reruns the visibility binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionTwo(GeoStampFormatBinding2 OptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionFour(GeoStampFormatBinding OptionFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        SettingsGeoStampFormatFragment ContainingFragment = this.fragment;
        MainNavigationViewModel ViewModel = this.viewModel;
        MutableLiveData<Boolean> FormatEnabled;
        GeoStampFormatViewModel FormatViewModel = this.formatViewModel;

        // Re-registers the live data as local field 3, or drops the observation when there is no
        // format view model.
        if ((dirtyFlagsCopy & 0x308L) != 0) {
            FormatEnabled = FormatViewModel != null ? FormatViewModel.getGeoStampEnabled() : null;
            updateLiveDataRegistration(3, FormatEnabled);
            if (FormatEnabled != null) {
                // the value is read here but not used; the live data itself is bound below
                Boolean formatEnabledValue = FormatEnabled.getValue();
            }
        } else {
            FormatEnabled = null;
        }

        if ((dirtyFlagsCopy & 0x280L) != 0) {
            this.optionOne.setViewModel(ViewModel);
        }
        if ((dirtyFlagsCopy & 0x300L) != 0) {
            this.optionTwo.setViewModel(FormatViewModel);
            this.optionThree.setViewModel(FormatViewModel);
            // The fourth include takes the same model through a differently named setter.
            this.optionFour.setFormatViewModel(FormatViewModel);
            this.optionFive.setViewModel(FormatViewModel);
        }
        if ((dirtyFlagsCopy & 0x240L) != 0) {
            this.optionTwo.setFragment(ContainingFragment);
            this.optionThree.setFragment(ContainingFragment);
            this.optionFour.setFragment(ContainingFragment);
            this.optionFive.setFragment(ContainingFragment);
        }
        if ((dirtyFlagsCopy & 0x308L) != 0) {
            // The live data itself is passed to the adapter, not its value, with null as the
            // second argument.
            BindingAdaptersKt.bindMutableVisibility(this.altitudeLayout, null, FormatEnabled);
        }
        // The includes run after the forwarding above, so they see this pass's variables.
        ViewDataBinding.executeBindingsOn(this.optionOne);
        ViewDataBinding.executeBindingsOn(this.optionFive);
        ViewDataBinding.executeBindingsOn(this.optionThree);
        ViewDataBinding.executeBindingsOn(this.optionTwo);
        ViewDataBinding.executeBindingsOn(this.optionFour);
    }
}
