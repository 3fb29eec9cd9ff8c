/*
 * Binds a four-button editor bar to a TagEditorFragment. The constructor maps six views, passes
 * five image views to TagEditorBinding2 and creates four ClickHandler listeners with source ids 1
 * to 4. It then calls invalidateAll, and the first executeBindings attaches the listeners. Each
 * click lands in onClick, which switches on the source id and calls a fragment method. onClick
 * reads mFragment at click time, so setFragment takes effect without a rebind. Dirty flags are
 * read and changed only under the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;

public class TagEditorBinding3 extends TagEditorBinding2 implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickCropAction;

  private final View.OnClickListener clickSaveAction;

  private final View.OnClickListener clickDeleteAction;

  private final View.OnClickListener clickShareAction;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // button_crop_action is looked up by id and placed at bindings index 5, which goes to the
    // superclass as its second image view.
    sViewsWithIds.put(R.id.button_crop_action, 5);
  }

  public TagEditorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills six slots; index 0 is the root layout and the rest are image views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TagEditorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.imageView1.setTag(null);
    this.imageView2.setTag(null);
    this.imageView3.setTag(null);
    this.imageView4.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickCropAction = new ClickHandler(this, 4);
    clickSaveAction = new ClickHandler(this, 2);
    clickDeleteAction = new ClickHandler(this, 3);
    clickShareAction = new ClickHandler(this, 1);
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
      // 0x8 is the only bit executeBindings tests, so the listeners are attached only on a pass
      // after invalidateAll.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 2, 1 and 4 map to the fragment, main model and tag model setters; any other id returns
    // false.
    if (2 == variableId) {
      setFragment((corp.gps.gpsphoto.ui.main.tag.TagEditorFragment) variable);
    } else if (1 == variableId) {
      setMainModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
    } else if (4 == variableId) {
      setTagModel((corp.gps.gpsphoto.ui.main.tag.TagViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(corp.gps.gpsphoto.ui.main.tag.TagEditorFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x1 is never tested in executeBindings; the new fragment reaches the click handlers
      // through mFragment.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * The main model and tag model are accepted but not stored.
   */
  @Override
  public void setMainModel(corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainModel) {
  }

  @Override
  public void setTagModel(corp.gps.gpsphoto.ui.main.tag.TagViewModel TagModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int changedId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags set by a setter during this pass are kept for the next pass, because the read and
      // reset happen together under the lock.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Traced through the ids: imageView1 calls undoClick, imageView2 onSaveClick, imageView3
      // rotateImage and imageView4 onCloseClick.
      this.imageView1.setOnClickListener(clickSaveAction);
      this.imageView2.setOnClickListener(clickCropAction);
      this.imageView3.setOnClickListener(clickDeleteAction);
      this.imageView4.setOnClickListener(clickShareAction);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // Fragment
    corp.gps.gpsphoto.ui.main.tag.TagEditorFragment fragment = mFragment;
    // Fragment != null
    boolean fragmentJavaLangObjectNull = false;

    // An unknown source id falls through with no action, and a null fragment makes every click a
    // no-op.
    switch(sourceId) {
      case 1: {
        // Fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onCloseClick();
        }
        break;
      }
      case 2: {
        // Fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.undoClick();
        }
        break;
      }
      case 3: {
        // Fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.rotateImage();
        }
        break;
      }
      case 4: {
        // Fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onSaveClick();
        }
        break;
      }
    }
  }
}
