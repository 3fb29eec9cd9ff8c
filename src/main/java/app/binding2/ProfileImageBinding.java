/*
 * Abstract base for a layout with one rounded avatar image. It stores that view and declares
 * avatar and view model fields for subclasses. The constructor passes the component, root and
 * field count straight to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.tags.model.ColorPickerAdapter;
import app.ui.rowmodel.TagItem;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  protected TagItem avatarViewModel;

  protected ColorPickerAdapter viewModel;

  protected ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
