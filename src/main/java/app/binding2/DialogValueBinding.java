/*
 * Binds a value-entry dialog layout whose text field, confirm and cancel views and centre
 * guideline are found by id and passed to BaseTwoLabelBinding. There are no variables and no
 * observed fields, so executeBindings only clears mDirtyFlags, and after one pass
 * hasPendingBindings returns false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class DialogValueBinding extends BaseTwoLabelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.enter_first_value, 1);
    sViewsWithIds.put(R.id.dialog_confirm_btn, 2);
    sViewsWithIds.put(R.id.guideline_center, 3);
    sViewsWithIds.put(R.id.dialog_cancel_btn, 4);
  }
  // runtime
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public DialogValueBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 1 to 4 come from sViewsWithIds and slot 0 is the root, giving 5 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses; it marks the pass the constructor requests.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private DialogValueBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange has no case and returns false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatEditText) bindings[1]
        , (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for every id, though no value is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
