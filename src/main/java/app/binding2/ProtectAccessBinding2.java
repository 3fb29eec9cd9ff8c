/*
 * Binds the protect-access settings layout, which has no binding expressions. Its ten child views
 * are found by id and handed to the superclass, and executeBindings does nothing but clear the
 * dirty flags. setVariable accepts the fragment and view model ids and routes them to their
 * setters.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;

public class ProtectAccessBinding2 extends BottomBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 are found by id, and the root is slot 0, which is why mapBindings gets a size
    // of 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.protect_access_title, 1);
    sViewsWithIds.put(R.id.protect_access_hint, 2);
    sViewsWithIds.put(R.id.container_divider, 3);
    sViewsWithIds.put(R.id.container_question_one, 4);
    sViewsWithIds.put(R.id.question_one, 5);
    sViewsWithIds.put(R.id.arrow_one, 6);
    sViewsWithIds.put(R.id.container_divider_2, 7);
    sViewsWithIds.put(R.id.container_question_two, 8);
    sViewsWithIds.put(R.id.question_two, 9);
    sViewsWithIds.put(R.id.arrow_two, 10);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public ProtectAccessBinding2(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        mapBindings(
            bindingComponent,
            view,
            11,
            sIncludes,
            sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 2 and 4 return true, and any other id returns false.
    switch (variableId) {
      case 2: {
        setFragment((SettingsFakeAccessFragment) variable);
      }
      break;

      case 4: {
        setViewModel((SettingsFakeAccessViewModel) variable);
      }
      break;

      default: {
        return false;
      }
    }
    return true;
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
      // 0x4 marks full invalidation, though executeBindings tests no bits and only resets them.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private ProtectAccessBinding2(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order. The two arrows (6, 10)
    // come first, then the dividers (3, 7), containers (4, 8) and text views (2, 1, 5, 9).
    super(
        bindingComponent,
        view,
        /* fieldCount= */ 0,
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[10],
        (View) bindings[3],
        (View) bindings[7],
        (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[8],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[9]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // After this, hasPendingBindings returns false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setFragment(SettingsFakeAccessFragment fragment) {
  }

  public void setViewModel(SettingsFakeAccessViewModel viewModel) {
  }
}
