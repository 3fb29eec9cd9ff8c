/*
 * Binds a dialog with a title, an image, a content view and two buttons, and no bound variables.
 * The five id-mapped views fill slots 1 to 5 of a six-slot array, and slot 0 holds the root. The
 * children go to the BaseTextRowBinding constructor, and the root stays here. Dirty state is a
 * single bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class ImageDialogBinding extends BaseTextRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are slot indexes in the array that mapBindings fills. They have to stay below
    // the size of six passed in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_title, 1);
    sViewsWithIds.put(R.id.dialog_image, 2);
    sViewsWithIds.put(R.id.dialog_content_view, 3);
    sViewsWithIds.put(R.id.dialog_confirm_btn, 4);
    sViewsWithIds.put(R.id.dialog_cancel_btn, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks all bits dirty until invalidateAll replaces it with the single bit 0x1.
   */
  private long dirtyFlags = -1;

  public ImageDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in reverse slot order, from 5 down to 1, so these casts
    // must not be reordered.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
