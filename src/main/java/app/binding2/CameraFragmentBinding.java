/*
 * Binds the camera screen by wiring three click targets to the fragment and the navigation view
 * model, and by handing the camera view model's isDrawAfterPhoto LiveData to buttonOne. Setters
 * and LiveData changes only set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears the bits before acting on them. Bit 1 marks a LiveData change, bit 2 the
 * fragment, bit 4 the navigation view model, bit 8 the camera view model and bit 16 a full
 * invalidation. The fragment and navigation view model are read only when a click arrives, so
 * their bits cause no view work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.camera.CameraFragment;
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel;

public class CameraFragmentBinding extends CameraBinding implements ClickHandler.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mLayoutTop;
    @NonNull
    private final ConstraintLayout mLayoutBottom;
    /**
     * The three callbacks are built once in the constructor and installed only on a full
     * invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public CameraFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepted ids match the ones the setters pass to notifyPropertyChanged: 2 for the
        // fragment, 1 for the navigation view model, 4 for the camera view model.
        boolean variableSet = true;
        if (2 == variableId) {
            this.setFragment((CameraFragment) variable);
        } else if (1 == variableId) {
            this.setViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            this.setCameraViewModel((CameraViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both references are read at click time, so a variable set after binding takes effect
        // without a rebind. A null one makes the click do nothing.
        var eventAction = this.fragment != null;
        var vModel = this.viewModel != null;
        switch (sourceId) {
            case 1:
                if (vModel) {
                    MainNavigationViewModel viewModel = this.viewModel;
                    viewModel.postTrueEvent();
                }
                break;
            case 2:
                if (eventAction) {
                    CameraFragment fragment = this.fragment;
                    fragment.changeOnPhotoAction();
                }
                break;
            case 3:
                if (eventAction) {
                    CameraFragment fragment = this.fragment;
                    fragment.flipCamera();
                }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 alone selects both blocks of executeBindings, since 16 & 25 and 16 & 16 are
            // both non-zero.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private CameraFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed LiveData. With no ids mapped, all five
        // slots are found by binding tags.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1]);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        var layout = (ConstraintLayout) bindings[0];
        this.mLayoutTop = layout;
        this.mLayoutTop.setTag(null);
        layout = (ConstraintLayout) bindings[2];
        this.mLayoutBottom = layout;
        this.mLayoutBottom.setTag(null);
        this.buttonThree.setTag(null);
        this.setRootTag(root);
        // The numbers given here match the cases in onClick: 3 is flipCamera, 1 is postTrueEvent
        // and 2 is changeOnPhotoAction.
        this.mCallback1 = new ClickHandler(this, 3);
        this.mCallback2 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setFragment(@Nullable CameraFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        // Property id 1 is the id setVariable takes for this variable. Dirty bit 4 is separate and
        // selects no work in executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCameraViewModel(@Nullable CameraViewModel cameraViewModel) {
        this.cameraViewModel = cameraViewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        // Only local field 0, the LiveData registered in executeBindings, is observed.
        return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
    }

    private boolean onLiveDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        // Any field id but 0 is ignored. Id 0 sets bit 1, so the next pass rebinds buttonOne.
        if (fieldId != 0) return false;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        var dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CameraViewModel cameraViewModel = this.cameraViewModel;
        MutableLiveData<Boolean> liveData = null;
        // 25 is bits 1, 8 and 16. Example: a LiveData change leaves flags 1, 1 & 25 is 1, so the
        // LiveData is re-read, while 1 & 16 is 0 and the click listeners stay.
        if ((dirtyFlags & 25L) != 0L) {
            if (cameraViewModel != null) {
                liveData = cameraViewModel.isDrawAfterPhoto();
            } else {
                liveData = null;
            }
            // Registering under field 0 replaces any earlier LiveData, so an old camera view model
            // stops triggering rebinds.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                Boolean enabled = liveData.getValue();
            }
        }

        if ((dirtyFlags & 25L) != 0L) {
            // The LiveData itself goes to bindOnPhotoAction, and it is null when there is no
            // camera view model.
            BindingAdaptersKt.bindOnPhotoAction(this.buttonOne, liveData);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // By the ids they were built with, buttonTwo maps to the flipCamera case,
            // mLayoutBottom to changeOnPhotoAction and buttonThree to postTrueEvent.
            this.buttonTwo.setOnClickListener(this.mCallback1);
            this.mLayoutBottom.setOnClickListener(this.mCallback3);
            this.buttonThree.setOnClickListener(this.mCallback2);
        }

    }
}
