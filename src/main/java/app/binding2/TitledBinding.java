/*
 * Binds a titled header layout whose image view navigates back through the bound
 * MainNavigationViewModel, its only variable. The one view update is attaching a ClickHandler to
 * the image view on the initial pass. onClick reads the view model at click time, so a later
 * setMainViewModel needs no view change.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public class TitledBinding extends BaseMainAltBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps main_title to slot 2, which the private constructor casts to AppCompatTextView; slot 1
    // is the tagged image view.
    sViewsWithIds.put(R.id.main_title, 2);
  }
  // runtime
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener clickListener;

  public TitledBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id returns false.
    if (1 == variableId) {
      setMainViewModel((MainNavigationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Click callback: navigates back when a view model is bound
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is not checked because the constructor creates only one ClickHandler, with id 1;
    // with no view model bound, a click does nothing.
    final MainNavigationViewModel _uiViewModelNavigateBack1 = mainViewModel;
    boolean mainNavigationViewModelNotNull2 = false;
    mainNavigationViewModelNotNull2 = (_uiViewModelNavigateBack1) != (null);
    if (mainNavigationViewModelNotNull2) {
      _uiViewModelNavigateBack1.navigateBack();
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
      // Bit 0x2 is the initial-binding bit, the only one executeBindings tests.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  private TitledBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange has no case and returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);

    // Must come after clickListener is assigned, because the pass it requests attaches that
    // listener.
    invalidateAll();
  }

  @Override
  public void setMainViewModel(MainNavigationViewModel MainViewModel) {
    this.mainViewModel = MainViewModel;
    synchronized(this) {
      // Bit 1 is never tested in executeBindings; it only makes hasPendingBindings true until the
      // next pass clears it.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True only after invalidateAll, so the listener is attached once and not on later passes
    // triggered by setMainViewModel.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageView.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  /* flag mapping
    flag 0 (0x1L): mainViewModel
    flag 1 (0x2L): initial binding
    flag mapping end*/
}
