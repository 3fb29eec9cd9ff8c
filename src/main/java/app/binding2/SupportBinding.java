/*
 * Abstract binding for the support screen: it wraps an included toolbar binding and exposes the
 * content layout. It keeps the navigation view model and support fragment as protected fields that
 * the getters return, and declares setters, including one for a SupportViewModel, for a subclass
 * to implement.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.support.SupportFragment;
import corp.gps.gpsphoto.ui.main.support.SupportViewModel;

public abstract class SupportBinding
  extends ViewDataBinding
{
  public final BaseMainAltBinding toolbarBinding;
  public final ConstraintLayout contentLayout;
  protected MainNavigationViewModel mainViewModel;
  protected SupportFragment fragment;

  protected SupportBinding(Object paramObject, View paramView, int paramInt, BaseMainAltBinding paramBaseMainAltBinding, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2)
  {
    super(paramObject, paramView, paramInt);
    this.toolbarBinding = paramBaseMainAltBinding;
    // Registers the toolbar binding as contained, so its rebind requests are forwarded to this
    // binding.
    setContainedBinding(this.toolbarBinding);
    // The second layout argument becomes contentLayout; the first layout and both edit texts are
    // not stored.
    this.contentLayout = paramConstraintLayout2;
  }

  public abstract void setMainViewModel(MainNavigationViewModel paramMainNavigationViewModel);
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }

  public abstract void setFragment(SupportFragment paramSupportFragment);
  public SupportFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(SupportViewModel paramSupportViewModel);
}
