/*
 * Abstract base for a layout that shows an icon and four text views for name, date, size and path.
 * It is bound to a navigation view model, a fragment and a deleted-item view model. The
 * constructor stores each view as a public final field. The three abstract setters let callers
 * supply the bound objects, and protected fields are declared for subclasses to hold them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.deleted.PhotoTagViewModel;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragment;

public abstract class RecentlyDeletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView pathText;

  protected MainNavigationViewModel viewModel;

  protected RecentlyDeletedFragment fragment;

  protected PhotoTagViewModel deletedViewModel;

  protected RecentlyDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView dateText,
      AppCompatTextView sizeText, AppCompatTextView pathText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.pathText = pathText;
  }

  /**
   * Subclasses must accept null here, as the annotation allows, and the same holds for the other
   * two setters.
   */
  public abstract void setViewModel(@Nullable MainNavigationViewModel viewModel);

  public abstract void setFragment(@Nullable RecentlyDeletedFragment fragment);

  public abstract void setDeletedViewModel(@Nullable PhotoTagViewModel deletedViewModel);
}
