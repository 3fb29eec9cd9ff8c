/*
 * Binds a title bar whose image view calls navigateBack on the main navigation model when clicked.
 * The constructor maps three layout views and hands the image and title views to ActionBarBinding.
 * It then creates one click listener and calls invalidateAll, which schedules executeBindings, and
 * that pass attaches the listener. setMainModel only stores the model, and onClick reads it at
 * click time, so a model set after the first bind still takes effect. mDirtyFlags is read and
 * changed only under the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;

public class MainTitleBinding5 extends ActionBarBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // main_title is looked up by id and placed at bindings index 2, which the constructor passes
    // to the superclass as the title view.
    sViewsWithIds.put(R.id.main_title, 2);
  }

  public MainTitleBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a three-slot array: index 0 holds the root ConstraintLayout, 1 the image
    // view and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainTitleBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit executeBindings tests, so the listener is attached only on a pass that
      // follows invalidateAll.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 routes to setMainModel and id 4 to setSketchModel; any other id returns false so the
    // caller knows it was not handled here.
    if (1 == variableId) {
      setMainModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
    } else if (4 == variableId) {
      setSketchModel((corp.gps.gpsphoto.ui.main.sketch.SketchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The sketch model is not stored, so setVariable(4, ...) returns true yet changes nothing.
   */
  @Override
  public void setSketchModel(corp.gps.gpsphoto.ui.main.sketch.SketchViewModel SketchModel) {
  }

  @Override
  public void setMainModel(corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainModel) {
    this.mMainModel = MainModel;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so this rebind request leaves the views as they
      // are; the click path reads mMainModel directly.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int changedId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter that runs during the pass
      // re-marks its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageView.setOnClickListener(clickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // MainModel
    corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainModel = mMainModel;
    // MainModel != null
    boolean mainModelJavaLangObjectNull = false;

    mainModelJavaLangObjectNull = (mainModel) != (null);
    // A click before any main model is set does nothing.
    if (mainModelJavaLangObjectNull) {
      mainModel.navigateBack();
    }
  }
}
