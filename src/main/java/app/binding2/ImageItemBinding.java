/*
 * Abstract binding base for an image row. It exposes the root image view and keeps protected
 * LabelItem and SimpleImageAdapter slots for subclasses. The iconSelected argument is accepted but
 * not stored.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.tags.model.SimpleImageAdapter;
import app.ui.rowmodel.LabelItem;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final AppCompatImageView root;

  protected LabelItem imageViewModel;

  protected SimpleImageAdapter dataViewModel;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView root, AppCompatImageView iconSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
