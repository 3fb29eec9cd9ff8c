/*
 * Binds a two-button radio group in both directions to an altitude id held in a MutableLiveData on
 * GeoStampFormatViewModel. executeBindings reads the LiveData, observes it as field 0 and checks
 * the matching button; when the user changes the selection, mCheckedIdListener writes the checked
 * id back into the same LiveData. A GeoStampCheckedListener, made once and rebound to each new
 * fragment, forwards checked changes to the fragment. Bits: 0x1 LiveData changed, 0x2 fragment,
 * 0x4 view model, 0x8 invalidate all.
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

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public class SettingsGeoStampFormatBinding3 extends GeoStampFormatBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.altitude_title, 2);
        sViewsWithIds.put(R.id.settings_on_altitude, 3);
        sViewsWithIds.put(R.id.settings_off_altitude, 4);
    }

    // views
    private final ConstraintLayout mRoot;
    /**
     * The radio group sits in slot 1 with no key in sViewsWithIds; both listeners in this class
     * end up on it.
     */
    private final RadioGroup mRadioGroup;
    /**
     * Cached between passes, so a new fragment reuses the same listener object instead of
     * allocating one.
     */
    private GeoStampCheckedListener mFragmentListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mCheckedIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getCheckedRadioButtonId yields -1 when nothing is checked, and that -1 is stored as
            // it is.
            int checkedId = mRadioGroup.getCheckedRadioButtonId();
            // set checked id to model
            GeoStampFormatViewModel geoStampFormatViewModel = SettingsGeoStampFormatBinding3.this.geoStampFormatViewModel;
            // With no view model or no LiveData, the user's choice is not recorded anywhere.
            boolean ok = geoStampFormatViewModel != null;
            if (ok) {
                MutableLiveData<Integer> liveData = geoStampFormatViewModel.getAltitudeId();
                ok = liveData != null;
                if (ok) {
                    liveData.setValue(checkedId);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;

    public SettingsGeoStampFormatBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    private SettingsGeoStampFormatBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; only localFieldId 0, the altitude LiveData, is used.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRadioGroup = (RadioGroup) bindings[1];
        this.mRadioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the fragment and 4 the view model; any other id is rejected with false.
        if (2 == variableId) {
            setFragment((SettingsGeoStampFormatFragment) variable);
        } else if (4 == variableId) {
            setViewModel((GeoStampFormatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SettingsGeoStampFormatFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(GeoStampFormatViewModel ViewModel) {
        this.geoStampFormatViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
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
        int liveDataVal = 0;
        GeoStampCheckedListener fragmentListener = null;
        MutableLiveData<Integer> liveData = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsGeoStampFormatFragment fragment = this.fragment;
        GeoStampFormatViewModel geoStampFormatVM = this.geoStampFormatViewModel;

        // 0xa is the fragment bit (0x2) or invalidate (0x8).
        boolean fragmentChanged = (dirtyFlags & 0xaL) != 0;
        if (fragmentChanged) {

            if (fragment != null) {
                fragmentListener = this.mFragmentListener;
                if (fragmentListener == null) {
                    fragmentListener = new GeoStampCheckedListener();
                    this.mFragmentListener = fragmentListener;
                }
                // bindFragment returns null for a null fragment, but here it is only called with a
                // non-null one, so the cached listener itself comes back.
                fragmentListener = fragmentListener.bindFragment(fragment);
            } else {
                fragmentListener = null;
            }
        }
        // 0xd is the LiveData change (0x1), the view model (0x4) or invalidate (0x8).
        boolean liveDataChanged = (dirtyFlags & 0xdL) != 0;
        if (liveDataChanged) {


            if (geoStampFormatVM != null) {
                // read geoStampFormatVM.getAltitudeId()
                liveData = geoStampFormatVM.getAltitudeId();
            }
            updateLiveDataRegistration(0, liveData);


            if (liveData != null) {
                // read geoStampFormatVM.getAltitudeId().getValue()
                liveDataVal = ViewDataBinding.safeUnbox(liveData.getValue());
            }
        }
        if (liveDataChanged) {

            // setCheckedButton only calls check when the id differs from the current one, so
            // applying a value the inverse listener just wrote does not loop.
            RadioGroupBindingAdapter.setCheckedButton(this.mRadioGroup, liveDataVal);
        }
        if (fragmentChanged) {

            // setListeners installs one listener on the group that calls the fragment listener
            // when present and then mCheckedIdListener, so the model update runs even with no
            // fragment.
            RadioGroupBindingAdapter.setListeners(this.mRadioGroup, fragmentListener, mCheckedIdListener);
        }
    }
    // Listener Stub Implementations
    public static class GeoStampCheckedListener implements RadioGroup.OnCheckedChangeListener {
        private SettingsGeoStampFormatFragment fragment;

        public GeoStampCheckedListener bindFragment(SettingsGeoStampFormatFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller detach the listener instead of
            // installing one with nothing to call.
            return fragment == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            this.fragment.onAltitudeChecked(arg0, arg1);
        }
    }
}
