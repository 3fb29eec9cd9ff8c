/*
 * Concrete binding for a size-picker row with two rounded images inside a root constraint layout.
 * The adapter set through setTagListItem supplies a selected-size LiveData that is observed in
 * local slot 0 and passed to the right image's color adapter. The item model set through
 * setTagItemModel drives the left image's border and the right image's size. Dirty bits 0x1
 * (LiveData changed), 0x2 (adapter), 0x4 (item) and 0x8 (full rebind) decide which steps
 * executeBindings reruns, and a click on the root is forwarded to the adapter's onItemClick with
 * the current item.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.SizePickerAdapter;
import corp.gps.gpsphoto.ui.adapters.vm.SizePickerViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

public class TagItemBinding2 extends RoundedImagesBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray viewsWithIds;

  static {
    INCLUDES = null;
    viewsWithIds = null;
  }

  /**
   * -1 marks every bit pending, so the first executeBindings applies everything.
   */
  private long dirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;
  private final android.view.View.OnClickListener callback;

  public TagItemBinding2(
      DataBindingComponent bindingComponent, View root) {
    // Three views are mapped: index 0 the root layout, 1 the left image and 2 the right image; no
    // includes or extra ids are used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 3 is the adapter and id 4 the item model; both return true, and any other id returns
    // false.
    if (3 == variableId) {
      setTagListItem((SizePickerAdapter) variable);
    } else {
      if (4 != variableId) {
        return false;
      }
      setTagItemModel((SizePickerViewModel) variable);
    }
    return true;
  }

  private TagItemBinding2(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
    // The 1 reserves one observable slot, slot 0, for the selected-size LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (RoundedImageView) bindings[1]
        , (RoundedImageView) bindings[2]
    );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    callback = new ClickHandler(this, 1);
    invalidateAll();
  }

  public void setTagListItem(SizePickerAdapter TagListItem) {
    this.imageHandler = TagListItem;
    synchronized (this) {
      // Bit 0x2 falls under mask 0xb, so a new adapter re-reads and re-registers its selected
      // size.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setTagItemModel(SizePickerViewModel TagItemModel) {
    this.imageItem = TagItemModel;
    synchronized (this) {
      // Bit 0x4 falls under mask 0xc, so a new item reapplies the border and size.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void onClick(int callbackId, android.view.View callbackArg_0) {
    // Both are read when the click fires; with a handler but no item, onItemClick ignores the click.
    ItemHandler imageHandler = this.imageHandler;
    SizePickerViewModel imageItem = this.imageItem;
    // imageHandler != null
    boolean imageHandlerJavaLangObjectNull = false;

    imageHandlerJavaLangObjectNull = (imageHandler) != (null);
    if (imageHandlerJavaLangObjectNull) {


      imageHandler.onItemClick(imageItem);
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
      // Full invalidation sets only 0x8, which both masks 0xb and 0xc contain, so every binding
      // step reruns.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the selected-size LiveData; no other slot is registered.
        return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
    // Field id 0 stands for a change of the LiveData's value; marking 0x1 and returning true
    // schedules a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Copy and clear under the lock so changes that arrive during the pass mark fresh bits for
      // the next one.
      this.dirtyFlags = 0;
    }
    int tagItemModelTagCountViewModelTagCount = 0;
    boolean tagItemModelSelected = false;
    SizePickerAdapter imageHandler = this.imageHandler;
    // imageItem != null
    boolean imageItemJavaLangObjectNull = false;
    SizePickerViewModel imageItem = this.imageItem;
    Integer imageHandlerSelectedSizeValue = null;
    // imageHandler.getSelectedSize()
    androidx.lifecycle.MutableLiveData<Integer> imageHandlerSelectedSize = null;
    // imageHandler.getSelectedSize() != null
    boolean imageHandlerSelectedSizeJavaLangObjectNull = false;

    // For example, a value change alone gives 0x1 & 0xb = 0x1, so only the color step runs, while
    // a new item alone gives 0x4 & 0xb = 0 and skips it.
    long dirtyFlagsAnd0xbL = dirtyFlags & 0xbL;
    if (dirtyFlagsAnd0xbL != 0) {


      if (imageHandler != null) {

        imageHandlerSelectedSize = imageHandler.getSelectedSize();
      }
      // Registering even a null LiveData releases the one from a previous adapter in slot 0.
      updateLiveDataRegistration(0, imageHandlerSelectedSize);


      imageHandlerSelectedSizeJavaLangObjectNull = (imageHandlerSelectedSize) != (null);
      if (imageHandlerSelectedSizeJavaLangObjectNull) {


        imageHandlerSelectedSizeValue = imageHandlerSelectedSize.getValue();
      }
    }

    long dirtyFlagsAnd0xcL = dirtyFlags & 0xcL;
    if (dirtyFlagsAnd0xcL != 0) {


      // With no item, count stays 0 and selected stays false, and those defaults are still applied
      // below.
      imageItemJavaLangObjectNull = (imageItem) != (null);
      if (imageItemJavaLangObjectNull) {


        tagItemModelTagCountViewModelTagCount = imageItem.getTagCount();
        tagItemModelSelected = imageItem.isSelected();
      }

    }

    if (dirtyFlagsAnd0xcL != 0) {

      // The item's selected flag decides the left image's border.
      BindingAdaptersKt.setBorder(this.leftImage, tagItemModelSelected, 2);
      // The tag count is passed as both size arguments for the right image.
      BindingAdaptersKt.bindLayoutHeight(this.rightImage, tagItemModelTagCountViewModelTagCount, tagItemModelTagCountViewModelTagCount);
    }
    if (dirtyFlagsAnd0xbL != 0) {

      // The LiveData itself is passed, not its value, so the adapter reads the selected size; it
      // is null when no adapter is set.
      BindingAdaptersKt.bindColor(this.rightImage, null, imageHandlerSelectedSize);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The listener is attached only on full invalidation, since the callback reads handler and
      // item at click time.
      this.rootLayout.setOnClickListener(callback);
    }
  }
}
