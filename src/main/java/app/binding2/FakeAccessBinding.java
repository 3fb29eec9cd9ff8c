/*
 * Abstract data-binding base for the layout behind SettingsFakeAccessFragment. It nests four child
 * bindings (header, content, footer and button) and keeps a fragment and two view models, which
 * subclasses set through the abstract setters.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;

public abstract class FakeAccessBinding extends ViewDataBinding {

  protected SettingsFakeAccessFragment fragment;
  protected SettingsFakeAccessViewModel viewModel;
  protected MainNavigationViewModel mainViewModel;
  public final BottomBarBinding headerBinding;
  public final MainBinding contentBinding;
  public final AbstractFakeAccessBinding footerBinding;
  public final SettingsFakeAccessBinding2 buttonBinding;

  protected FakeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding headerBinding, MainBinding contentBinding,
      AbstractFakeAccessBinding footerBinding, View headerView, View contentView, View buttonView,
      SettingsFakeAccessBinding2 buttonBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Each child is assigned before setContainedBinding, whose argument reads that field.
    // Registering links the child to this binding, so the child's rebind requests go through this
    // one.
    setContainedBinding(this.headerBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.buttonBinding = buttonBinding;
    setContainedBinding(this.buttonBinding);
  }

  public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
  /**
   * Each getter returns its protected field as last assigned. This class never assigns these
   * fields, so they are null until a subclass setter runs.
   */
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }

  public abstract void setFragment(SettingsFakeAccessFragment fragment);
  public SettingsFakeAccessFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(SettingsFakeAccessViewModel viewModel);
  public SettingsFakeAccessViewModel getViewModel() {
    return viewModel;
  }
}
