/*
 * Abstract binding base for the tags screen, made of a nested toolbar binding, a non-swiping pager
 * and a tab layout, with fragment, tag list view model and main view model variables. Setters are
 * left to a subclass, and the getters return the protected fields as they stand, so each reads
 * null until a subclass assigns it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsFragment;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.utils.view.NoSwipePager;

public abstract class TagsBinding3 extends ViewDataBinding {

  // views
  public final TagsBinding toolbar;
  public final NoSwipePager pager;
  public final TabLayout tabLayout;
  // variables
  protected TagsFragment fragment;
  protected TagListViewModel viewModel;
  protected MainNavigationViewModel mainViewModel;

  protected TagsBinding3(Object _bindingComponent, View _root,
                         int _localFieldCount, TagsBinding toolbar, NoSwipePager pager,
                         TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Contained registration links the toolbar binding to this one so its rebind requests pass
    // through the parent.
    setContainedBinding(this.toolbar);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
  public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }
  public abstract void setFragment(TagsFragment Fragment);
  public TagsFragment getFragment() {
    return fragment;
  }
  public abstract void setViewModel(TagListViewModel ViewModel);
  public TagListViewModel getViewModel() {
    return viewModel;
  }
}
