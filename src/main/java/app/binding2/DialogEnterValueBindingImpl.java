/*
 * Concrete binding for the enter-value dialog. The public constructor maps the inflated view tree
 * into a seven-slot array, and the private constructor casts those slots for the base class and
 * tags the root. With no variables bound, the rebind cycle only handles one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. hasPendingBindings
 * is therefore true only between those two steps.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class DialogEnterValueBindingImpl
  extends DialogEnterValueBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  static
  {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
    // layout, so the six ids fill slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_title, 1);
    sViewsWithIds.put(R.id.dialog_content_view, 2);
    sViewsWithIds.put(R.id.enter_first_value, 3);
    sViewsWithIds.put(R.id.dialog_confirm_btn, 4);
    sViewsWithIds.put(R.id.guideline_center, 5);
    sViewsWithIds.put(R.id.dialog_cancel_btn, 6);
  }

  public DialogEnterValueBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (this.mDirtyFlags != 0L) {
              return true;
          }
          return false;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.mDirtyFlags = 1L;
      }
      requestRebind();
  }

  private DialogEnterValueBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots reach the base constructor as cancel, confirm, content, title, edit text, guideline,
    // which is not slot order, so any change to sViewsWithIds must be mirrored in these casts.
    super(paramDataBindingComponent, paramView, 0, (AppCompatTextView)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[1], (AppCompatEditText)paramArrayOfObject[3], (Guideline)paramArrayOfObject[5]);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
}
