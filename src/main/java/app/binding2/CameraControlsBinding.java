/*
 * Abstract data-binding base for a camera controls layout. Its protected constructor takes four
 * text labels, an image view and a constraint container from the caller and keeps them in public
 * final fields, passing only the binding component, root view and local field count to
 * ViewDataBinding. A subclass supplies setViewModel for the CameraViewModel variable used by the
 * binding.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.camera.CameraViewModel;

public abstract class CameraControlsBinding extends ViewDataBinding {

  // views
  public final AppCompatTextView firstLabel;
  public final AppCompatTextView secondLabel;
  public final AppCompatImageView iconView;
  public final ConstraintLayout container;
  public final AppCompatTextView thirdLabel;
  public final AppCompatTextView fourthLabel;
  // variables
  protected CameraViewModel viewModel;

  protected CameraControlsBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, AppCompatTextView firstLabel,
                                  AppCompatTextView secondLabel, AppCompatImageView iconView,
                                  ConstraintLayout container, AppCompatTextView thirdLabel,
                                  AppCompatTextView fourthLabel) {
    // The views are assigned after super, which Java requires to run first, so ViewDataBinding
    // sees only the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.iconView = iconView;
    this.container = container;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
  /**
   * Abstract, so storing the model and any rebind request are left to the subclass.
   */
  public abstract void setViewModel(CameraViewModel ViewModel);
}
