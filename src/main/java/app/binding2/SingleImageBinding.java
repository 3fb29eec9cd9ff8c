/*
 * Abstract binding base holding one image view and a main view model variable; ImageButtonBinding
 * extends it, assigning mainViewModel in its setter and attaching its click listener to imageView.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class SingleImageBinding extends ViewDataBinding {

  // views
  public final AppCompatImageView imageView;
  // variables
  protected MainNavigationViewModel mainViewModel;

  protected SingleImageBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
