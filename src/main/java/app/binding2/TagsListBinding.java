/*
 * Abstract data-binding base for a list layout with root and content layouts, a search icon, a
 * SearchView, a RecyclerView and an empty-state text. A TagListViewModel and a TagsListFragment
 * are set through abstract setters and read back through getters. The MainNavigationViewModel
 * setter stores nothing in this class, so subclasses decide where that value goes.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsListFragment;

/**
 * Base binding for the tag list screen; the protected field listViewModel holds a TagsListFragment.
 */
public abstract class TagsListBinding extends ViewDataBinding {

  protected TagListViewModel tagsViewModel;
  protected TagsListFragment listViewModel;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final AppCompatImageView searchIcon;
  public final SearchView searchView;
  public final RecyclerView recyclerView;
  public final TextView emptyText;

  protected TagsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, View dividerView,
      AppCompatImageView searchIcon, SearchView searchView, ConstraintLayout listLayout,
      RecyclerView recyclerView, TextView emptyText, TextView headerView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // Each kept view is a public final field assigned once here, so its reference cannot change
    // for the life of the binding.
    this.contentLayout = contentLayout;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);

  public abstract void setListViewModel(TagsListFragment listViewModel);
  /**
   * Both getters return null until the matching subclass setter has stored a value.
   */
  public TagsListFragment getListViewModel() {
    return listViewModel;
  }

  public abstract void setTagsViewModel(TagListViewModel tagsViewModel);
  public TagListViewModel getTagsViewModel() {
    return tagsViewModel;
  }
}
