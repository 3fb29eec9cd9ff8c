/*
 * Abstract binding for camera settings that exposes a radio group and four radio buttons. It
 * declares abstract setters for the fragment and CameraSettingsViewModel, whose protected fields
 * are left for subclasses to fill; no getters are declared.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

public abstract class SettingsCameraBinding2 extends ViewDataBinding {
  public final RadioButton radioSaveInApp;

  public final RadioGroup radioGroup;

  public final RadioButton radioOriginal;

  public final RadioButton radioStamp;

  public final RadioButton radioSaveOnDevice;

  protected SettingsCameraFragment fragment;

  protected CameraSettingsViewModel viewModel;

  protected SettingsCameraBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView root, AppCompatTextView root1, RadioButton radioSaveInApp, RadioGroup radioGroup,
      RadioButton radioOriginal, RadioButton radioStamp, AppCompatTextView root2,
      RadioButton radioSaveOnDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the radio group and its buttons are stored; the AppCompatTextView arguments root, root1
    // and root2 are not kept.
    this.radioSaveInApp = radioSaveInApp;
    this.radioGroup = radioGroup;
    this.radioOriginal = radioOriginal;
    this.radioStamp = radioStamp;
    this.radioSaveOnDevice = radioSaveOnDevice;
  }

  public abstract void setFragment(SettingsCameraFragment fragment);

  public abstract void setViewModel(CameraSettingsViewModel viewModel);
}
