/*
 * Abstract binding base for a swipeable album list row. It keeps the row's containers, title,
 * subtitle, icon, swipe menu layout and delete and edit texts as public final fields, and holds an
 * AlbumEntryItem and a TagAdapter as binding variables for a subclass to set.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tags.model.TagAdapter;
import app.ui.rowmodel.AlbumEntryItem;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout firstContainer;
  public final ConstraintLayout secondContainer;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatImageView iconView;
  public final ConstraintLayout itemContainer;
  public final EasySwipeMenuLayout swipeMenu;
  public final AppCompatTextView deleteView;
  public final AppCompatTextView editView;
  public final AppCompatTextView locationView;
  public final AppCompatTextView accuracyView;
  // variables
  protected AlbumEntryItem viewModel;
  protected TagAdapter model;

  /**
   * brdv, v2 and ivPinTop are accepted but not stored; swipeContent and swipeLeft are the
   * location and accuracy texts, so no field
   * exposes them.
   */
  protected SwipeItemBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, ConstraintLayout firstContainer,
                             ConstraintLayout secondContainer, View brdv, View swipeContent,
                             View swipeLeft, AppCompatTextView titleView,
                             AppCompatTextView subtitleView, AppCompatImageView iconView,
                             ConstraintLayout itemContainer, ConstraintLayout v2,
                             AppCompatImageView ivPinTop, EasySwipeMenuLayout swipeMenu,
                             AppCompatTextView deleteView, AppCompatTextView editView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.itemContainer = itemContainer;
    this.swipeMenu = swipeMenu;
    this.deleteView = deleteView;
    this.editView = editView;
    // The casts expect these layout views to be AppCompatTextView instances; any other view type
    // throws ClassCastException while the binding is built, and null passes through as null.
    this.locationView = (AppCompatTextView) swipeContent;
    this.accuracyView = (AppCompatTextView) swipeLeft;
  }
}
