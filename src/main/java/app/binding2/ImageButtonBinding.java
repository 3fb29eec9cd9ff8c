/*
 * Concrete binding for a layout made of a root constraint container and one image view whose click
 * calls navigateBack on the main view model. The public constructor maps two views from the root
 * and the private one stores them and creates a ClickHandler. setMainViewModel marks bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings clears the flags and attaches the click listener
 * only when 0x2 was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public class ImageButtonBinding extends SingleImageBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts NO_LAYOUTS;
  private static final SparseIntArray NO_IDS;

  static {
    NO_LAYOUTS = null;
    NO_IDS = null;
  }

  /**
   * Pending-work bits: 0x1 for a new view model, 0x2 for a full rebind; starting at -1 marks every
   * bit pending before the first pass.
   */
  private long dirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;
  private final android.view.View.OnClickListener callback;

  public ImageButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped; the private constructor reads index 0 as the root layout and index 1
    // as the image view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, NO_LAYOUTS, NO_IDS));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the main view model; any other id returns false so the caller knows this layout does
    // not use it.
    if (1 == variableId) {
      setMainViewModel((MainNavigationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private ImageButtonBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
    );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The handler gets this binding as its Listener with id 1; onClick does not look at the id.
    callback = new ClickHandler(this, 1);
    invalidateAll();
  }

  public void setMainViewModel(MainNavigationViewModel MainViewModel) {
    this.mainViewModel = MainViewModel;
    synchronized (this) {
      // Only 0x1 is marked, and executeBindings does nothing for that bit, because onClick reads
      // the field when the click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void onClick(int callbackId, android.view.View callbackArg_0) {
    MainNavigationViewModel mainViewModel = this.mainViewModel;
    // mainViewModel != null
    boolean mainViewModelJavaLangObjectNull = false;

    // The model is read at click time, so with no model set the click does nothing.
    mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
    if (mainViewModelJavaLangObjectNull) {


      mainViewModel.navigateBack();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR drops earlier bits; 0x2 alone is enough to reattach the
      // listener.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock so a setter running during the pass marks work
      // for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // For example, flags 0x1 from setMainViewModel alone give 0x1 & 0x2 = 0, so nothing is
    // rebound.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView.setOnClickListener(callback);
    }
  }
}
