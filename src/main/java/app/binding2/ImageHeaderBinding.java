/*
 * Abstract binding for an image header: it exposes the header's single image view, passed in by
 * the subclass constructor, and leaves setting the navigation view model field to the subclass's
 * setMainViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class ImageHeaderBinding
  extends ViewDataBinding
{
  protected MainNavigationViewModel mainViewModel;
  public final AppCompatImageView imageView;

  protected ImageHeaderBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView imageView) {
    super(paramObject, paramView, paramInt);
    this.imageView = imageView;
  }

  public abstract void setMainViewModel(MainNavigationViewModel paramMainNavigationViewModel);
}
