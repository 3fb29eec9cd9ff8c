/*
 * Abstract data-binding holder for the camera settings screen, built from five nested bindings
 * (toolbar, action bar and three settings sections) plus a divider view. The constructor registers
 * each nested binding as contained right after assigning it. Subclasses implement the setters for
 * the main navigation view model, the fragment and the camera settings view model.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

public abstract class SettingsCameraBinding3 extends ViewDataBinding {

    public final CameraSettingsBinding toolbarBinding;
    public final BaseMainActionBinding actionBarBinding;
    public final SettingsCameraBinding settingsCameraBinding;
    public final SettingsCameraBaseBinding cameraBaseBinding;
    public final SettingsCameraBinding2 radioBinding;
    public final View divider;


    // variables
    protected SettingsCameraFragment fragment;
    protected MainNavigationViewModel viewModel;
    protected CameraSettingsViewModel settingsCameraViewModel;


    protected SettingsCameraBinding3(final Object bindingComponent, final View root, final int localFieldCount
        , final CameraSettingsBinding toolbar, final BaseMainActionBinding actionBar, final SettingsCameraBinding editBinding
        , final SettingsCameraBaseBinding fadeInBinding, final SettingsCameraBinding2 geoStampEditBinding
        , final View paidSignsImage, final View separator, final View divider, final View sampleOne, final View sampleTwo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbar;
        // setContainedBinding records this binding as the parent, so a rebind that the nested
        // binding requests is routed up to this one; the same call follows each of the five
        // assignments.
        setContainedBinding(this.toolbarBinding);
        this.actionBarBinding = actionBar;
        setContainedBinding(this.actionBarBinding);
        this.settingsCameraBinding = editBinding;
        setContainedBinding(this.settingsCameraBinding);
        this.cameraBaseBinding = fadeInBinding;
        setContainedBinding(this.cameraBaseBinding);
        this.radioBinding = geoStampEditBinding;
        setContainedBinding(this.radioBinding);
        // Of the extra views passed in, only divider is kept in a field.
        this.divider = divider;
    }

    public abstract void setMainModel(MainNavigationViewModel mainViewModel);
    public abstract void setFragment(SettingsCameraFragment fragment);

    public abstract void setCameraViewModel(CameraSettingsViewModel settingsViewModel);

}
