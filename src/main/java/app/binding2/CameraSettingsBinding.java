/*
 * Abstract data-binding base for a camera-settings layout with two radio options; it keeps both
 * RadioButtons as fields and declares two nullable variables whose setters a concrete subclass
 * must implement.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

public abstract class CameraSettingsBinding extends ViewDataBinding {

    // fields
    public final android.widget.RadioButton option1;
    public final android.widget.RadioButton option2;
    // variables
    @Nullable
    protected CameraSettingsViewModel viewModel;
    @Nullable
    protected SettingsCameraFragment fragment;

    /**
     * Of the five views passed in, only option1 and option2 are stored; the info text and both
     * labels are not exposed.
     */
    protected CameraSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.appcompat.widget.AppCompatTextView infoText
, androidx.appcompat.widget.AppCompatTextView option1Label
, android.widget.RadioButton option1
, androidx.appcompat.widget.AppCompatTextView option2Label
, android.widget.RadioButton option2
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.option1 = option1;
        this.option2 = option2;
    }

    /**
     * No getters are declared, so the variables can be read only from subclasses or this package.
     */
    public abstract void setViewModel(@Nullable CameraSettingsViewModel ViewModel) ;
    public abstract void setFragment(@Nullable SettingsCameraFragment Fragment) ;
}
