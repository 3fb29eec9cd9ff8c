/*
 * Keeps an orientation radio group in two-way sync with the view model's orientation LiveData, and
 * forwards check changes to the fragment. executeBindings reads the LiveData value and checks the
 * matching button. It also registers an observer, so value changes set dirty bit 0x1 through
 * onFieldChange. mCheckedChangedListener works the other way, writing the checked button id back
 * into that LiveData. Setting the fragment or the view model sets its own dirty bit and requests a
 * rebind, and each output is applied only when its mask of dirty bits is non-zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public class SettingsGeoStampFormatBinding extends GeoStampFormatBinding {

    // Inverse Binding Event Handlers
    private InverseBindingListener mCheckedChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formatViewModel.orientation.getValue()
            //         is settingsGeoStampFormatRadioGroup.getCheckedRadioButtonId()
            int settingsGeoStampFormatRadioGroupCheckedRadioButtonId = mRadioGroup.getCheckedRadioButtonId();
            // formatViewModel
            GeoStampFormatViewModel formatViewModel = SettingsGeoStampFormatBinding.this.formatViewModel;
            if (formatViewModel != null) {
                // formatViewModel.orientation
                MutableLiveData<Integer> formatViewModelOrientation = formatViewModel.getOrientationId();
                if (formatViewModelOrientation != null) {
                    formatViewModelOrientation.setValue(Integer.valueOf(settingsGeoStampFormatRadioGroupCheckedRadioButtonId));
                }
            }
        }
    };
    public SettingsGeoStampFormatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingsGeoStampFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single LiveData registration at local
        // field id 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[3]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRadioGroup = (RadioGroup) bindings[1];
        // The group has no entry in sViewsWithIds, so mapBindings finds it through its binding
        // tag, which is cleared once the view is mapped.
        this.mRadioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is part of both the 0xa and 0xd masks, so the first
            // executeBindings applies the listeners and the checked button.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((SettingsGeoStampFormatFragment) variable);
        }
        else if (4 == variableId) {
            setFormatViewModel((GeoStampFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SettingsGeoStampFormatFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFormatViewModel(GeoStampFormatViewModel FormatViewModel) {
        this.formatViewModel = FormatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the orientation LiveData registered in executeBindings.
                return onChangeOrientationLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrientationLiveData(MutableLiveData<Integer> OrientationLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the LiveData value; returning true makes the base
            // class schedule a rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsGeoStampFormatFragment fragment = this.fragment;
        GeoStampFormatViewModel formatViewModel = this.formatViewModel;
        Integer formatViewModelOrientationValue = null;
        // 0xa combines the fragment bit (0x2) and full rebind (0x8); only these can change which
        // listener is installed.
        long fragmentDirtyFlags = dirtyFlags & 0xaL;
        GeoStampRadioListener orientationCheckListener;
        if (fragmentDirtyFlags != 0 && fragment != null) {
            // read fragment::onOrientationCheckChanged
            orientationCheckListener = (((mListenerCache == null) ? (mListenerCache = new GeoStampRadioListener()) : mListenerCache).setValue(fragment));
        } else {
            orientationCheckListener = null;
        }
        int formatViewModelOrientationGetValueUnboxed = 0;
        // 0xd combines orientation (0x1), view model (0x4) and full rebind (0x8). Example:
        // setFormatViewModel leaves 0x4, so 0x4 & 0xd is non-zero and the button is re-checked,
        // while 0x4 & 0xa is 0 and the listeners stay.
        long orientationDirtyFlags = dirtyFlags & 0xdL;
        if (orientationDirtyFlags != 0) {
            LiveData<Integer> formatViewModelOrientation;
            if (formatViewModel != null) {
                // read formatViewModel.orientation
                formatViewModelOrientation = formatViewModel.getOrientationId();
            } else {
                formatViewModelOrientation = null;
            }
            // Moves the observer to the current LiveData, or removes it when the value is null, so
            // the LiveData of a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, formatViewModelOrientation);
            // read androidx.databinding.ViewDataBinding.safeUnbox(formatViewModel.orientation.getValue())
            formatViewModelOrientationGetValueUnboxed = ViewDataBinding.safeUnbox(formatViewModelOrientation != null ? formatViewModelOrientation.getValue() : formatViewModelOrientationValue);
        }
        if (orientationDirtyFlags != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.mRadioGroup, formatViewModelOrientationGetValueUnboxed);
        }
        if (fragmentDirtyFlags != 0) {
            // Both listeners go on the same group, so one user check reaches the fragment and also
            // updates the view model.
            RadioGroupBindingAdapter.setListeners(this.mRadioGroup, orientationCheckListener, mCheckedChangedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): orientation
        flag 1 (0x2L): fragment
        flag 2 (0x4L): formatViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class GeoStampRadioListener implements RadioGroup.OnCheckedChangeListener {
        private SettingsGeoStampFormatFragment value;
        public GeoStampRadioListener setValue(SettingsGeoStampFormatFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to the
            // group as the absence of a listener.
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // Forwards the group and the checked id to the fragment last passed to setValue.
            this.value.onOrientationCheckChanged(arg0, arg1);
        }
    }
    private GeoStampRadioListener mListenerCache;
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.orientation_title, 2);
            sViewsWithIds.put(R.id.settings_on_orientation, 3);
            sViewsWithIds.put(R.id.settings_off_orientation, 4);
    }
    private final ConstraintLayout mRoot;
    private final RadioGroup mRadioGroup;
}
