/*
 * Binds a geolocation on/off radio group in both directions: the checked id held in the view
 * model's LiveData selects a button, and a user's choice is written back to that LiveData and also
 * reported to the settings fragment. Setters and the LiveData callback set bits in mDirtyFlags
 * (0x1 checked-id change, 0x2 new fragment, 0x4 new view model, 0x8 full invalidate), and
 * executeBindings refreshes what those bits cover. The group's single change listener combines
 * GeoStampCheckedListener, which forwards to the fragment, with mCheckedListener, which writes
 * back into the view model.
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
import androidx.lifecycle.MutableLiveData;

import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public class GeoStampFormatBinding4 extends GeoStampFormatBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 5; slots 0 and 1, the root and the radio group, are located by
        // tag.
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.geo_stamp_title, 2);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.geo_location_hint, 3);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.settings_on_geolocation, 4);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.settings_off_geolocation, 5);
    }

    /**
     * Null until the first pass that sees a non-null fragment.
     */
    private GeoStampCheckedListener mGeoStampListener;
    private final ConstraintLayout mRoot;
    private final RadioGroup mFormatGroup;
    private long mDirtyFlags = -1L;

    public GeoStampFormatBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GeoStampFormatBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the checked-id LiveData.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mFormatGroup = (RadioGroup) bindings[1];
        this.mFormatGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 routes to setFragment and id 4 to setViewModel; those setters pass the same ids to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setFragment((SettingsGeoStampFormatFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((GeoStampFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SettingsGeoStampFormatFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // 0x2 is tested only by mask 0xa, so a new fragment rebuilds the listeners without
            // touching the checked button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GeoStampFormatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in mask 0xd, so a new view model re-registers its LiveData and re-applies the
            // checked button; it is not in 0xa, and mCheckedListener reads this.viewModel each
            // time it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCheckedId((MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCheckedId(MutableLiveData<Integer> ViewModelCheckedId, int fieldId) {
        // fieldId 0 marks the checked-id bit; the LiveData passed in is not used, because
        // executeBindings reads it again from the view model.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsGeoStampFormatFragment fragment = this.fragment;
        int viewModelCheckedIdCastToInt = 0;
        GeoStampCheckedListener fragmentCheckedListener = null;
        GeoStampFormatViewModel viewModel = this.viewModel;
        MutableLiveData<Integer> viewModelCheckedId = null;
        Integer viewModelCheckedIdGetValue = null;


        // Mask 0xa means new fragment or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null fragment the fragment listener stays null, so setListeners below
            // installs only the write-back listener.
            if ((fragment) != (null)) {
                // the listener instance is reused and only pointed at the current fragment
                if (this.mGeoStampListener == null) {
                    this.mGeoStampListener = new GeoStampCheckedListener();
                }
                fragmentCheckedListener = this.mGeoStampListener.setValue(fragment);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                viewModelCheckedId = viewModel.getGeolocationId();
            }
            updateLiveDataRegistration(0, viewModelCheckedId);


            if (viewModelCheckedId != null) {
                viewModelCheckedIdGetValue = viewModelCheckedId.getValue();
            }

            // safeUnbox turns a missing value into 0. Example: with no view model the LiveData is
            // null, the value stays null, and 0 is handed to setCheckedButton.
            viewModelCheckedIdCastToInt = ViewDataBinding.safeUnbox(viewModelCheckedIdGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setCheckedButton calls check only when the id differs from the group's current one,
            // so a value that came from the group through mCheckedListener does not fire another
            // change.
            RadioGroupBindingAdapter.setCheckedButton(this.mFormatGroup, viewModelCheckedIdCastToInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A RadioGroup holds one OnCheckedChangeListener, so both callbacks are combined here:
            // each change calls the fragment listener, if any, and then mCheckedListener.
            RadioGroupBindingAdapter.setListeners(this.mFormatGroup, fragmentCheckedListener, mCheckedListener);
        }
    }

    public static class GeoStampCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener{
        private SettingsGeoStampFormatFragment value;
        public GeoStampCheckedListener setValue(SettingsGeoStampFormatFragment viewModel) {
            this.value = viewModel;
            // Returns null for a null fragment, so the caller treats that case as having no
            // listener.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the new checked id to the fragment; value must hold a
            // fragment before the group fires.
            this.value.onFormatChecked( arg0, arg1);
        }
    }
    // writes the checked radio button back into viewModel.checkedId
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The group returns -1 when nothing is checked; the id is stored only when both the
            // view model and its LiveData exist, otherwise the choice is dropped.
            int viewModelCheckedId = mFormatGroup.getCheckedRadioButtonId();
            MutableLiveData<Integer> viewModelCheckedId1 = null;
            boolean viewModelCheckedId1JavaLangObjectNull = false;
            GeoStampFormatViewModel viewModel = GeoStampFormatBinding4.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCheckedId1 = viewModel.getGeolocationId();

                viewModelCheckedId1JavaLangObjectNull = (viewModelCheckedId1) != (null);
                if (viewModelCheckedId1JavaLangObjectNull) {




                    viewModelCheckedId1.setValue(((int) (viewModelCheckedId)));
                }
            }
        }
    };
}
