package app.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

/**
 * Abstract binding for the camera settings layout; a subclass implements the two setters. Only the
 * four radio buttons and their group are kept as fields.
 */
public abstract class SettingsCameraBinding2 extends ViewDataBinding {
  public final RadioButton radioAuto;

  public final RadioGroup radioGroup;

  public final RadioButton radioManual;

  public final RadioButton radioBack;

  public final RadioButton radioFront;

  protected SettingsCameraFragment fragment;

  protected CameraSettingsViewModel viewModel;

  protected SettingsCameraBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView root, AppCompatTextView root1, RadioButton radioAuto, RadioGroup radioGroup,
      RadioButton radioManual, RadioButton radioBack, AppCompatTextView root2,
      RadioButton radioFront) {
    // The text views passed as root, root1 and root2 are not stored by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioAuto = radioAuto;
    this.radioGroup = radioGroup;
    this.radioManual = radioManual;
    this.radioBack = radioBack;
    this.radioFront = radioFront;
  }

  public abstract void setFragment(SettingsCameraFragment fragment);

  public abstract void setViewModel(CameraSettingsViewModel viewModel);
}
