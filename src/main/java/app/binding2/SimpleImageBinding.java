/*
 * Abstract data-binding base for a layout with two image views, exposing the first as iconView.
 * The protected AlbumLinkItem and TagPhotoAdapter fields are left to subclasses, since no setters
 * are declared here.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.tags.model.TagPhotoAdapter;
import app.ui.rowmodel.AlbumLinkItem;

public abstract class SimpleImageBinding extends ViewDataBinding {

  protected AlbumLinkItem itemViewModel;
  protected TagPhotoAdapter photoViewModel;
  public final AppCompatImageView iconView;

  protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
