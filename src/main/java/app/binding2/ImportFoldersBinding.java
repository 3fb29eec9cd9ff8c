/*
 * Abstract binding base for the import folders screen, exposing a recycler view and a nested
 * toolbar binding and holding fragment and main view model variables. Subclasses implement the
 * three setters, and the two getters return the protected fields as they stand, so they read null
 * until a subclass assigns them.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.importphoto.ImportFoldersFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel;

public abstract class ImportFoldersBinding extends ViewDataBinding {

  // variables
  protected ImportFoldersFragment fragment;
  protected MainNavigationViewModel mainViewModel;

  public final RecyclerView recyclerView;
  public final ImageHeaderBinding toolbar;

  protected ImportFoldersBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ImageHeaderBinding toolbar,
                                 RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the toolbar as contained links it to this binding, so its rebind requests are
    // routed through this parent.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
  }
  public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }
  public abstract void setFragment(ImportFoldersFragment Fragment);
  public ImportFoldersFragment getFragment() {
    return fragment;
  }
  public abstract void setViewModel(ImportViewModel ViewModel);
}
