/*
 * Binds a dialog layout with a title, a two-option radio group, a divider and a cancel button. The
 * layout has no binding expressions, so the class only locates views by id and tracks a dirty flag
 * that executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class SettingsDialogBinding extends SelectionBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // These six views fill slots 1 to 6. The RelativeLayout root is slot 0, which gives a bindings
    // array of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.first_radio_position, 3);
    sViewsWithIds.put(R.id.second_radio_position, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.dialog_cancel_btn, 6);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public SettingsDialogBinding(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        mapBindings(
            bindingComponent,
            view,
            7,
            sIncludes,
            sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, so hasPendingBindings stays false until invalidateAll sets 0x1 again.
    synchronized (this) {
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private SettingsDialogBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots follow the superclass's parameter order: cancel button 6, divider 5, first option 3,
    // group 2, second option 4, title 1.
    super(
        bindingComponent,
        view,
        /* fieldCount= */ 0,
        (AppCompatTextView) bindings[6],
        (View) bindings[5],
        (RadioButton) bindings[3],
        (RadioGroup) bindings[2],
        (RadioButton) bindings[4],
        (AppCompatTextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default: {
        return true;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
