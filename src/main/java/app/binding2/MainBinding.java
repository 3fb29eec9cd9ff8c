/*
 * Abstract data-binding base for a layout with an image and a title. The image is exposed as
 * iconView, and MainBindingImpl implements the view-model setter and wires the image's click
 * listener.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class MainBinding extends ViewDataBinding {

  protected MainNavigationViewModel viewModel;
  public final AppCompatImageView iconView;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setViewModel(MainNavigationViewModel viewModel);
}
