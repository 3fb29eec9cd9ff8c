/*
 * Abstract binding for the alias list screen. It exposes a toolbar sub-binding, the content layout
 * and the alias RecyclerView, and declares setters for the main model, access model and fragment.
 * The getters return the protected fields, which stay null unless a subclass stores a value. The
 * access model has a setter but no field or getter here.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessChangeAliasFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public abstract class SettingsAccessChangeAliasBinding extends ViewDataBinding {
  public final ImageTitleBindingBase toolbar;

  public final ConstraintLayout layoutContent;

  public final RecyclerView aliasList;

  protected MainNavigationViewModel mainViewModel;

  protected SettingsAccessChangeAliasFragment fragment;

  protected SettingsAccessChangeAliasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageTitleBindingBase toolbar, ConstraintLayout root,
      View statusBar, RecyclerView aliasList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding ties its binding to this one.
    setContainedBinding(this.toolbar);
    // The root argument becomes layoutContent; statusBar is not kept.
    this.layoutContent = root;
    this.aliasList = aliasList;
  }

  public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }

  public abstract void setAccessViewModel(SettingsAccessViewModel accessViewModel);

  public abstract void setFragment(SettingsAccessChangeAliasFragment fragment);
  public SettingsAccessChangeAliasFragment getFragment() {
    return fragment;
  }
}
