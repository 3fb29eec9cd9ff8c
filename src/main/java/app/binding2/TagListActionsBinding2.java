/*
 * Abstract binding base for the tag list actions layout, exposing an icon and title and subtitle
 * texts as public fields and holding fragment, main view model and tag list view model variables.
 * All three setters are abstract, so a subclass decides how each value is stored and when the
 * views are rebound.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragment;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel;

public abstract class TagListActionsBinding2 extends ViewDataBinding {

  // views
  public final AppCompatImageView iconView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  // variables
  protected TagListActionsFragment fragment;
  protected MainNavigationViewModel mainViewModel;
  protected TagListViewModel tagListViewModel;

  protected TagListActionsBinding2(Object _bindingComponent, View _root,
                                   int _localFieldCount, AppCompatImageView iconView,
                                   AppCompatTextView titleView, AppCompatTextView subtitleView) {
    // Only these three views are kept as fields; the root view stays reachable through
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
  public abstract void setFragment(TagListActionsFragment Fragment);
  public abstract void setTagListViewModel(TagListViewModel TagListViewModel);
}
