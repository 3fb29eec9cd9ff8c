/*
 * Abstract binding base for the settings screen that keeps a recycler view and a nested toolbar
 * binding as public fields and holds fragment and main view model variables. The three setters are
 * left to a subclass, and the splitter view passed to the constructor is not stored.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.SettingsFragment;
import corp.gps.gpsphoto.ui.main.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

  // views
  public final RecyclerView recyclerView;
  // variables
  protected SettingsFragment fragment;
  protected MainNavigationViewModel mainViewModel;

  public final TitleBindingBase toolbar;

  protected SettingsBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, TitleBindingBase toolbar, View splitter,
                            RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is registered as contained so its rebinds go through this binding.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
  }
  public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
  public abstract void setFragment(SettingsFragment Fragment);
  public abstract void setViewModel(SettingsViewModel ViewModel);
}
