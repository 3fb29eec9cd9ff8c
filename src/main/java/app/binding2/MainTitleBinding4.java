/*
 * Binds a title row whose thumbnail image, when tapped, asks the navigation view model to go back.
 * Only the click listener is bound, on full invalidation. The view model is read when the tap
 * happens, not during binding.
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

public class MainTitleBinding4 extends PreviewItemBinding implements ClickHandler.Listener {

  // Views with ids.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the title text is found by id, at slot 2. The root (slot 0) and thumbnail (slot 1) are
    // tagged views read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_title, 2);
  }

  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  // Views.
  private final ConstraintLayout rootLayout;

  // OnClick callbacks.
  private final View.OnClickListener clickListener;

  public MainTitleBinding4(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        mapBindings(
            bindingComponent,
            view,
            3,
            sIncludes,
            sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean evaluatedVaries = true;

    if (1 == variableId) {
      setViewModel((MainNavigationViewModel) variable);

    } else {
      evaluatedVaries = false;
    }

    return evaluatedVaries;
  }

  @Override
  public final void onClick(int variableId, View view) {
    MainNavigationViewModel viewModel = this.viewModel;
    Boolean enabled = viewModel != null;
    if (enabled) {
      viewModel.navigateBack();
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  private MainTitleBinding4(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    // fieldCount 0 means nothing is observed, so onFieldChange always returns false.
    super(
        bindingComponent,
        view,
        /* fieldCount= */ 0,
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);

    thumbnail.setTag(null);

    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    setRootTag(view);

    clickListener = new ClickHandler(this, 1);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean evaluatedVaries = false;

    return evaluatedVaries;
  }

  @Override
  public void setViewModel(MainNavigationViewModel ViewModel) {
    this.viewModel = ViewModel;

    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 1 from setViewModel is not tested here, because the view model is read only in onClick.
    if ((dirtyFlags & 2) != 0) {
      // Using directly OnClickListener interface
      thumbnail.setOnClickListener(clickListener);
    }
  }
}
