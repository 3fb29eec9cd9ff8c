/*
 * Binds the camera settings screen. It holds a fragment, a main navigation view model and a camera
 * settings view model, and it passes them on to five included child bindings. It also shows or
 * hides one divider from the saveAfterPhoto LiveData. Dirty bits 0x1 to 0x20 record changes in
 * field slots 0 to 5, 0x40 the fragment, 0x80 the main model, 0x100 the camera model and 0x200 a
 * full refresh. executeBindings pushes each changed variable into the children first and then runs
 * every child's bindings, so the whole screen updates in one pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

public class SettingsCameraBinding4 extends SettingsCameraBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Twelve slots: the root at slot 0 holds the action bar include in slot 3, and the
        // container at slot 1 holds the four settings includes in slots 4 to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"action_bar_settings_camera"}, new int[]{3}, new int[]{R.layout.action_bar_settings_camera});
        INCLUDES.setIncludes(1, new String[]{"container_settings_camera_action_after_photo", "container_settings_camera_save_action", "container_settings_camera_quality", "container_settings_camera_flash"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.container_settings_camera_action_after_photo, R.layout.container_settings_camera_save_action, R.layout.container_settings_camera_quality, R.layout.container_settings_camera_flash});
        // The dividers are found by id and land in slots 8-11. Slot 2 (divider) is found
        // through its binding tag instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 8);
        viewIdMap.put(R.id.divider2, 9);
        viewIdMap.put(R.id.divider4, 10);
        viewIdMap.put(R.id.divider5, 11);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout containerLayout;

    public SettingsCameraBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the slot count declared for INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, viewIdMap));
    }

    private SettingsCameraBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field slots, and it matches the cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (CameraSettingsBinding) bindings[4]
                , (BaseMainActionBinding) bindings[3]
                , (SettingsCameraBinding) bindings[7]
                , (SettingsCameraBaseBinding) bindings[6]
                , (SettingsCameraBinding2) bindings[5]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[2]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is set in every mask that executeBindings tests (0x304, 0x300, 0x240, 0x280),
            // so the first pass pushes all three variables.
            mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, because this binding's executeBindings runs them
        // through executeBindingsOn rather than letting each schedule itself.
        actionBarBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        radioBinding.invalidateAll();
        cameraBaseBinding.invalidateAll();
        settingsCameraBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, since only this binding's pass drives
        // the children.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (radioBinding.hasPendingBindings()) {
            return true;
        }
        if (cameraBaseBinding.hasPendingBindings()) {
            return true;
        }
        if (settingsCameraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (2 == variableId) {
            setFragment((SettingsCameraFragment) variable);
        } else if (1 == variableId) {
            setMainModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setCameraViewModel((CameraSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingsCameraFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x40 reaches only the 0x240 branch, which hands the fragment to four children
            // and skips the action bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainModel(@Nullable MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 reaches only the 0x280 branch, so the main model goes to the action bar
            // alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCameraViewModel(@Nullable CameraSettingsViewModel settingsCameraViewModel) {
        this.settingsCameraViewModel = settingsCameraViewModel;
        synchronized (this) {
            // Bit 0x100 falls in both 0x300 and 0x304. A new camera model is therefore pushed to
            // four children, and its saveAfterPhoto LiveData is fetched again and registered
            // again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls. Only slot 2, the saveAfterPhoto
        // LiveData, is registered in the code shown.
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((BaseMainActionBinding) object, fieldId);
            case 1:
                return onChangeCameraQuality((SettingsCameraBaseBinding) object, fieldId);
            case 2:
                return onChangeSaveAfterPhoto((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSaveAction((SettingsCameraBinding2) object, fieldId);
            case 4:
                return onChangeFlash((SettingsCameraBinding) object, fieldId);
            case 5:
                return onChangeAfterPhotoAction((CameraSettingsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler ORs 1 << slot (slot 0 gives 0x1 and slot 5 gives 0x20) and accepts only fieldId
     * 0. Bits 0x1, 0x2, 0x8, 0x10 and 0x20 appear in no mask of executeBindings, so they only
     * cause a pass that runs the children's bindings.
     */
    private boolean onChangeActionBar(BaseMainActionBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCameraQuality(SettingsCameraBaseBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls in mask 0x304, so a change in the LiveData value rebinds the divider.
     */
    private boolean onChangeSaveAfterPhoto(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveAction(SettingsCameraBinding2 ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlash(SettingsCameraBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAfterPhotoAction(CameraSettingsBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
            // Taking and clearing under the lock means a change during the pass sets new bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        SettingsCameraFragment fragment = this.fragment;
        MainNavigationViewModel viewModel = this.viewModel;
        CameraSettingsViewModel settingsCameraViewModel = this.settingsCameraViewModel;
        LiveData<Boolean> settingsCameraViewModelSaveAfterPhoto = null;
        Boolean settingsCameraViewModelSaveAfterPhotoGetValue = false;

        // 0x304 means a new presenter, a full refresh, or a change in the saveAfterPhoto LiveData.
        if ((dirtyFlags & 0x304L) != 0) {
            // With a null camera model the LiveData stays null, and registering null clears
            // whatever slot 2 was observing before.
            if (settingsCameraViewModel != null) {
                settingsCameraViewModelSaveAfterPhoto = settingsCameraViewModel.getSaveAfterPhoto();
            }
            // Registering in slot 2 is what routes later value changes to onChangeSaveAfterPhoto
            // and bit 0x4.
            updateLiveDataRegistration(2, settingsCameraViewModelSaveAfterPhoto);

            if (settingsCameraViewModelSaveAfterPhoto != null) {
                // the value is read but not used
                settingsCameraViewModelSaveAfterPhotoGetValue = settingsCameraViewModelSaveAfterPhoto.getValue();
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // The variables are set on the children before the executeBindingsOn calls below, so
            // the children bind the new values in this same pass.
            this.toolbarBinding.setViewModel(settingsCameraViewModel);
            this.settingsCameraBinding.setCameraViewModel(settingsCameraViewModel);
            this.cameraBaseBinding.setCameraViewModel(settingsCameraViewModel);
            this.radioBinding.setViewModel(settingsCameraViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.toolbarBinding.setFragment(fragment);
            this.settingsCameraBinding.setFragment(fragment);
            this.cameraBaseBinding.setFragment(fragment);
            this.radioBinding.setFragment(fragment);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.actionBarBinding.setMainViewModel(viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The LiveData itself is passed, not its value. It is null whenever the camera model
            // is null.
            BindingAdaptersKt.bindMutableVisibility(this.divider, null, settingsCameraViewModelSaveAfterPhoto);
        }
        // Each child's pending bindings run right away, after its variables were updated above.
        executeBindingsOn(actionBarBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(radioBinding);
        executeBindingsOn(cameraBaseBinding);
        executeBindingsOn(settingsCameraBinding);
    }
}
