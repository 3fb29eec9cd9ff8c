/*
 * Binds the camera screen: a camera preview, a focus view, a GPS status text, a last-photo
 * thumbnail, a capture button, and two included layouts handled as child bindings. It takes three
 * variables (fragment, navigation view model and camera view model) and observes four LiveData
 * values from the camera view model. Setters and observers OR bits into mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock, re-reads only the sources whose bits
 * are set, pushes values to the views, and forwards variables to the children before running their
 * bindings. Taps on the thumbnail and capture button reach the fragment through ClickHandler ids 1
 * and 2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tag.model.Tag;

import com.makeramen.roundedimageview.RoundedImageView;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.camera.CameraFragment;
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public class CameraBinding2 extends CameraFragmentBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout at index 0 includes two layouts: the action bar at slot 5 and the
        // geo-stamp container at slot 6. Each is bound as its own child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"action_bar_camera", "container_geo_stamp"},
                new int[] {5, 6}, new int[] {R.layout.action_bar_camera, R.layout.container_geo_stamp});
        // The camera view, focus view and bottom container are found by id in slots 7 to 9. Slots
        // 1 to 4 are tagged views read directly in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 7);
        sViewsWithIds.put(R.id.focusView, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
    }

    /**
     * Bits: 1 photoButtonEnabled, 2 geoStampData, 4 containerGeoStamp, 8 enabledFlag, 0x10 statusText, 0x20
     * actionBarCamera, 0x40 fragment, 0x80 view model, 0x100 camera view model, 0x200 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    public CameraBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * fieldCount 6 reserves local field ids 0 to 5, matching the cases in onFieldChange. Slot 5
     * becomes the camera child and slot 6 the controls child.
     */
    private CameraBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 6,
                (CameraBinding) bindings[5],
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[9],
                (CameraView) bindings[7],
                (ConstraintLayout) bindings[0],
                (FocusView) bindings[8],
                (CameraControlsBinding) bindings[6],
                (RoundedImageView) bindings[2],
                (ConstraintLayout) bindings[4],
                (AppCompatImageButton) bindings[3]);
        this.gpsText.setTag(null);
        this.cameraLayout.setTag(null);
        this.preview.setTag(null);
        this.bottomBar.setTag(null);
        this.captureBtn.setTag(null);

        setRootTag(view);

        secondClickListener = new ClickHandler(this, 2);
        firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        camera.setLifecycleOwner(lifecycleOwner);
        controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean evaluatedVaries = true;

        // These ids match the ones each setter passes to notifyPropertyChanged.
        if (2 == variableId) {
            setFragment((CameraFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setCameraViewModel((CameraViewModel) variable);
        }
        else {
            evaluatedVaries = false;
        }

        return evaluatedVaries;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (camera.hasPendingBindings()) {

            return true;
        }

        if (controls.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: 0x200 is inside 0x31b and inside every inner mask, so the next pass
            // re-reads every source. The children are invalidated as well so their views refresh
            // in the same pass.
            mDirtyFlags = 0x200L;
        }
        camera.invalidateAll();
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 and 5 to 0x20.
        switch (localFieldId) {
            case 0: {
                return onChangePhotoButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            }

            case 1: {
                return onChangeGeoStampData((LiveData<Tag>) object, fieldId);

            }

            case 2: {
                return onChangeContainerGeoStamp((CameraControlsBinding) object, fieldId);

            }

            case 3: {
                return onChangeEnabledFlag((MutableLiveData<Boolean>) object, fieldId);

            }

            case 4: {
                return onChangeStatusText((MutableLiveData<String>) object, fieldId);

            }

            case 5: {
                return onChangeActionBarCamera((CameraBinding) object, fieldId);

            }
        }
        return false;
    }

    private boolean onChangePhotoButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> photoButtonEnabled, int fieldId) {
        // fieldId 0 is the whole-object change. Each handler ORs in its own bit and returns true
        // to request a rebind; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeGeoStampData(LiveData<Tag> geoStampData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabledFlag(MutableLiveData<Boolean> enabledFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStatusText(MutableLiveData<String> StatusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActionBarCamera(CameraBinding ActionBarCamera, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContainerGeoStamp(CameraControlsBinding ContainerGeoStamp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(CameraFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int option, View v) {
        switch (option) {
            case 1: {
                CameraFragment fragment = this.fragment;
                Boolean enabled = fragment != null;
                if (enabled) {
                    fragment.clickOnPreviousPhoto();
                }
                break;
            }
            case 2: {
                CameraFragment fragment = this.fragment;
                Boolean enabled = fragment != null;
                if (enabled) {
                    fragment.takePicture();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(MainNavigationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCameraViewModel(CameraViewModel cameraViewModel) {
        this.cameraViewModel = cameraViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraFragment fragment = this.fragment;
        boolean isReady = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> CameraViewModelStatusText = null;
        corp.gps.gpsphoto.ui.main.MainNavigationViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> photoButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cameraViewModelEnabledFlag = null;
        CameraViewModel cameraViewModel = this.cameraViewModel;
        androidx.lifecycle.LiveData<app.tag.model.Tag> CameraViewModelGeoStampData = null;

        // 0x31b is the union of full invalidation, camera view model, status text, enabled flag,
        // geo stamp and photo-button bits, which are all the work that reads the camera view
        // model.
        if ((dirtyFlags & 0x31bL) != 0) {

            // Example: when only the photo-button LiveData fires, dirtyFlags is 0x1. That passes
            // 0x31b and 0x301 but no other inner mask, so only this LiveData is re-fetched and
            // only bindMutableVisibility runs later.
            if ((dirtyFlags & 0x301L) != 0) {

                if (cameraViewModel != null) {

                    photoButtonEnabled = cameraViewModel.isPhotoButtonEnabled();
                }
                updateLiveDataRegistration(0, photoButtonEnabled);

                if (photoButtonEnabled != null) {

                    photoButtonEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (cameraViewModel != null) {

                    CameraViewModelGeoStampData = cameraViewModel.getLastCreatedTagLive();
                }
                updateLiveDataRegistration(1, CameraViewModelGeoStampData);

                if (CameraViewModelGeoStampData != null) {

                    CameraViewModelGeoStampData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (cameraViewModel != null) {

                    cameraViewModelEnabledFlag = cameraViewModel.getEnabledFlag();
                }
                updateLiveDataRegistration(3, cameraViewModelEnabledFlag);

                if (cameraViewModelEnabledFlag != null) {

                    cameraViewModelEnabledFlag.getValue();
                }
            }
            // isReady is a plain boolean that is not observed. It is refreshed only when the
            // camera view model is replaced or on full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {

                if (cameraViewModel != null) {

                    isReady = cameraViewModel.isLocationEnabled();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (cameraViewModel != null) {

                    CameraViewModelStatusText = cameraViewModel.getAddress();
                }
                updateLiveDataRegistration(4, CameraViewModelStatusText);

                if (CameraViewModelStatusText != null) {
                    CameraViewModelStatusText.getValue();
                }
            }
        }
        // Each variable is forwarded to the camera child only when its own bit or the full bit is
        // set. The child's setters mark that child dirty.
        if ((dirtyFlags & 0x240L) != 0) {

            this.camera.setFragment(fragment);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.camera.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.camera.setCameraViewModel(cameraViewModel);

            // gpsText gets its enabled state here, and its text from the status LiveData below.
            BindingAdaptersKt.bindState(this.gpsText, isReady);

            this.controls.setViewModel(cameraViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            BindingAdaptersKt.bindMutableText(this.gpsText, CameraViewModelStatusText, null, null);
        }
        // The click listeners are attached only on full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x200L) != 0) {
            preview.setOnClickListener(firstClickListener);
            captureBtn.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The LiveData object itself, not its current value, is handed to the adapter. It may
            // be null when no camera view model is set.
            BindingAdaptersKt.bindMutableTag(this.preview, null, null, CameraViewModelGeoStampData, true, 0, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdaptersKt.bindSelected(this.bottomBar, null, cameraViewModelEnabledFlag);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            BindingAdaptersKt.bindMutableVisibility((View) this.captureBtn, null, photoButtonEnabled);
        }
        // The children run last so they see the variables pushed into them earlier in this same
        // pass.
        executeBindingsOn(this.camera);
        executeBindingsOn(this.controls);
    }
}
