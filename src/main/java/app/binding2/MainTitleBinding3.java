/*
 * Binds a title bar whose image view sends clicks to the main navigation view model. There are two
 * dirty bits: 0x1 when the model is set and 0x2 for a full rebind from invalidateAll.
 * executeBindings attaches the shared click listener only when the full-rebind bit is set. onClick
 * reads the model at click time, so a model set later still gets navigateBack without the listener
 * being attached again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public class MainTitleBinding3 extends BaseMainActionBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title needs an id. The image view in slot 1 is found through its binding tag, so
    // mapBindings still needs three slots.
    sViewsWithIds.put(R.id.main_title, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1;

  public MainTitleBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new app.generated.callback.ClickHandler(this, 1);
    // invalidate after setting listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Variable id 1 is the only id accepted. Any other id returns false, which tells the caller
      // this layout has no such variable.
      if (1 == variableId) {
        setMainViewModel((MainNavigationViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel) {
    this.mainViewModel = mainViewModel;
    synchronized(this) {
      // The bit is ORed in, not assigned, so a pending full rebind (0x2) is kept. For example,
      // flags of 0x2 become 0x3.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so any change made during this pass sets
    // fresh bits for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // the click listener is only attached on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The field is read into a local once, so the null check and the call see the same object.
    // With no model set, the click does nothing.
    MainNavigationViewModel mainViewModel = this.mainViewModel;
    if (mainViewModel != null) {
      mainViewModel.navigateBack();
    }
  }
}
