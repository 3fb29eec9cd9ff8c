/*
 * Declares the base binding for the camera settings screen, exposing the auto, manual and back
 * radio buttons. Subclasses supply setters for the fragment and the CameraSettingsViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

public abstract class SettingsCameraBinding extends ViewDataBinding {

    public final RadioButton radioAuto;

    public final RadioButton radioManual;

    public final RadioButton radioBack;

    protected SettingsCameraFragment mFragment;

    protected CameraSettingsViewModel mCameraViewModel;

    /**
     * The title view is received but not stored; only the three radio buttons stay reachable.
     */
    protected SettingsCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, RadioButton radioAuto, RadioButton radioManual,
        RadioButton radioBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioAuto = radioAuto;
        this.radioManual = radioManual;
        this.radioBack = radioBack;
    }

    public abstract void setFragment(SettingsCameraFragment fragment);

    public abstract void setCameraViewModel(CameraSettingsViewModel cameraViewModel);
}
