/*
 * Binds a camera view model to a container holding four text labels and an icon. Each view's
 * visibility follows the view model's enabled switches, and the labels show altitude, location,
 * accuracy and compass orientation from two observed LiveData trackers. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * those bits and refreshes only the views they cover. Bit 0x1 marks a location change, 0x2 an
 * orientation change, 0x4 a new view model and 0x8 a full invalidate, so a new view model or
 * invalidateAll refreshes everything.
 */
package app.binding2;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding3.BindingAdaptersKt;
import app.camera.model.CompassOrientation;
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel;

public class CameraInfoBinding extends CameraControlsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x8, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public CameraInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into six slots, indexes 0 to 5, located through view tags because
        // no id table is given; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CameraInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the location LiveData and slot 1
        // the orientation LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every view is bound even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including an untouched 0x8 from invalidateAll, means a pass is still
            // owed.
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
        // Only variable id 4 is handled, routed to setViewModel; any other id returns false so the
        // caller knows it was not accepted.
        if (4 == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(corp.gps.gpsphoto.ui.main.camera.CameraViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model re-reads the enabled
            // switches and re-registers both trackers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for the location
                // tracker, 1 for the orientation tracker; any other slot is ignored.
                return onChangeLocation((MutableLiveData<Location>) object, fieldId);
            }
            case 1: {
                return onChangeStatus((MutableLiveData<CompassOrientation>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLocation(MutableLiveData<Location> ViewModelLocation, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the location bit; returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(MutableLiveData<CompassOrientation> ViewModelStatus, int fieldId) {
        // Same rule as onChangeLocation, but marks the orientation bit 0x2, which only masks 0xe
        // and 0xf test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelContainerVisible = false;
        CameraViewModel ViewModel = viewModel;
        MutableLiveData<CompassOrientation> ViewModelStatus = null;
        boolean viewModelSecondLabelVisible = false;
        boolean viewModelFirstLabelVisible = false;
        MutableLiveData<Location> ViewModelLocation = null;
        boolean viewModelThirdLabelVisible = false;


        if ((dirtyFlags & 0xfL) != 0) {

            // Visibility is recomputed only for a new view model or a full rebind; with a null
            // view model every flag stays false.
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    viewModelFirstLabelVisible = ViewModel.isAltitudeEnabled();
                    viewModelSecondLabelVisible = ViewModel.isCompassEnabled();
                    viewModelContainerVisible = ViewModel.isGeoStampEnabled();
                    viewModelThirdLabelVisible = ViewModel.isLocationEnabled();
                }
            }
            // Mask 0xd means location change, new view model or full rebind. Example: a location
            // emission alone sets 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are
            // zero, so only the three location labels are rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    ViewModelLocation = ViewModel.getLocationTracker();
                }
                // Registering in slot 0 replaces any observer on an earlier tracker; passing null
                // when there is no view model leaves the slot unobserved.
                updateLiveDataRegistration(0, ViewModelLocation);


                if (ViewModelLocation != null) {
                    ViewModelLocation.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    ViewModelStatus = ViewModel.getOrientationTracker();
                }
                updateLiveDataRegistration(1, ViewModelStatus);


                if (ViewModelStatus != null) {
                    ViewModelStatus.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.bindIsVisibility(this.firstLabel, viewModelFirstLabelVisible);
            BindingAdaptersKt.bindIsVisibility(this.secondLabel, viewModelSecondLabelVisible);
            // The icon shares the compass flag with secondLabel, and fourthLabel below shares the
            // location flag with thirdLabel.
            BindingAdaptersKt.bindIsVisibility(this.iconView, viewModelSecondLabelVisible);
            BindingAdaptersKt.bindIsVisibility(this.container, viewModelContainerVisible);
            BindingAdaptersKt.bindIsVisibility(this.thirdLabel, viewModelThirdLabelVisible);
            BindingAdaptersKt.bindIsVisibility(this.fourthLabel, viewModelThirdLabelVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapters receive the LiveData object rather than its value; it is null when no
            // view model is set.
            BindingAdaptersKt.bindMutableAltitude(this.firstLabel, ViewModelLocation);
            BindingAdaptersKt.bindMutableLocation(this.thirdLabel, ViewModelLocation, null);
            BindingAdaptersKt.bindMutableAccuracy(this.fourthLabel, ViewModelLocation);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.bindMutableOrientation(this.secondLabel, ViewModelStatus);
        }
    }
}
