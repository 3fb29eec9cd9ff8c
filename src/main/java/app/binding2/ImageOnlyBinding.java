/*
 * Abstract data-binding base for a layout with one image view, exposed as iconView, whose
 * MainNavigationViewModel arrives through an abstract setter that subclasses implement.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class ImageOnlyBinding extends ViewDataBinding {

  protected MainNavigationViewModel viewModel;
  public final AppCompatImageView iconView;

  protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setViewModel(MainNavigationViewModel viewModel);
}
