/*
 * Abstract data-binding base for the layout driven by TagsFragment. It exposes an icon, a main
 * layout, title, subtitle and header texts, and an empty layout with its text. A navigation view
 * model, the fragment and a TagListViewModel arrive through abstract setters that subclasses
 * implement.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsFragment;

public abstract class TagsBinding extends ViewDataBinding {

  /**
   * These protected slots are filled by the subclass setters; this class declares no getters for
   * them.
   */
  protected MainNavigationViewModel viewModel;
  protected TagsFragment fragment;
  protected TagListViewModel tagsViewModel;
  public final AppCompatImageView iconView;
  public final ConstraintLayout layoutMain;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView headerView;
  public final ConstraintLayout layoutEmpty;
  public final AppCompatTextView emptyText;

  protected TagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout layoutMain, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView headerView, ConstraintLayout layoutEmpty,
      AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // All seven views are stored as public final fields, assigned once here, so callers reach them
    // directly and each reference stays fixed for the life of the binding.
    this.iconView = iconView;
    this.layoutMain = layoutMain;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerView = headerView;
    this.layoutEmpty = layoutEmpty;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(MainNavigationViewModel viewModel);

  public abstract void setFragment(TagsFragment fragment);

  public abstract void setTagsViewModel(TagListViewModel tagsViewModel);
}
