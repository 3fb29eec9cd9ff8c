/*
 * Binds a tag details row in which four text views and a container show a tag's altitude,
 * orientation, location and accuracy, each shown or hidden by a flag on TagViewModel. setTagModel
 * stores the model and marks bit 0x2, and invalidateAll marks 0x4. The model's tag LiveData is
 * observed as local field 0, and each new value reaches onChangeTagData, which marks 0x1.
 * executeBindings takes and clears the flags under the lock, then recomputes only what those bits
 * require. With no model set, every view is hidden and the text binders receive a null tag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class TagInfoBinding extends app.binding2.TagItemBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    // sViewsWithIds is null, so no view here is looked up by id.
    sViewsWithIds = null;
  }

  public TagInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TagInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable field slot, which executeBindings uses for the tag LiveData.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.constraintRoot.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    setRootTag(root);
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
      // 0x4 means a full rebind; together with 0x2 and 0x1 it makes up the 0x7 mask that
      // executeBindings tests.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled; any other id returns false.
    if (4 == variableId) {
      setTagModel((corp.gps.gpsphoto.ui.main.tag.TagViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTagModel(corp.gps.gpsphoto.ui.main.tag.TagViewModel TagModel) {
    this.mTagModel = TagModel;
    synchronized(this) {
      // 0x2 means the model itself changed, so both visibility and tag text are recomputed.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int changedId) {
    switch (localFieldId) {
      // Slot 0 is the tag LiveData registered in executeBindings; any other slot reports no
      // change.
      case 0 :
        return onChangeTagData((androidx.lifecycle.MutableLiveData<app.tag.model.Tag>) object, changedId);
    }
    return false;
  }
  private boolean onChangeTagData(androidx.lifecycle.MutableLiveData<app.tag.model.Tag> TagData, int changedId) {
    switch (changedId) {
      // Only changedId 0 counts as a change, and returning true asks for a rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<app.tag.model.Tag> tagModelTagData = null;
    boolean tagModelIsAddressVisible = false;
    corp.gps.gpsphoto.ui.main.tag.TagViewModel tagModel = mTagModel;
    app.tag.model.Tag tagModelTagDataGetValue = null;
    boolean tagModelIsLocationVisible = false;
    boolean tagModelIsAltitudeVisible = false;
    boolean tagModelIsAccuracyVisible = false;

    // Example: a new tag value sets only 0x1. 0x1 & 0x7 is nonzero, so the value is re-read, but
    // 0x1 & 0x6 is zero, so the visibility flags are not read or applied.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
          if (tagModel != null) {
            // read TagModel.addressVisible
            tagModelIsAddressVisible = tagModel.isAddressVisible();
            // read TagModel.altitudeVisible
            tagModelIsAltitudeVisible = tagModel.isAltitudeVisible();
            // read TagModel.accuracyVisible
            tagModelIsAccuracyVisible = tagModel.isAccuracyVisible();
            // read TagModel.locationVisible
            tagModelIsLocationVisible = tagModel.isLocationVisible();
          }
        }
      if (tagModel != null) {
        // read TagModel.tagData
        tagModelTagData = tagModel.getTagLiveData();
      }
      // Points slot 0 at whatever LiveData the current model exposes, so replacing the model moves
      // the observation to the new model's data.
      updateLiveDataRegistration(0, tagModelTagData);

      // A null model or LiveData leaves the tag value null, which is what the text binders then
      // receive.
      if (tagModelTagData != null) {
        // read TagModel.tagData.getValue()
        tagModelTagDataGetValue = tagModelTagData.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      app.binding3.BindingAdaptersKt.bindIsVisibility(this.textView1, tagModelIsAddressVisible);
      app.binding3.BindingAdaptersKt.bindIsVisibility(this.textView2, tagModelIsAltitudeVisible);
      // constraintRoot and textView4 both follow locationVisible.
      app.binding3.BindingAdaptersKt.bindIsVisibility(this.constraintRoot, tagModelIsLocationVisible);
      app.binding3.BindingAdaptersKt.bindIsVisibility(this.textView3, tagModelIsAccuracyVisible);
      app.binding3.BindingAdaptersKt.bindIsVisibility(this.textView4, tagModelIsLocationVisible);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Every flagged pass rewrites all four texts, because 0x7 covers every bit the code sets.
      app.ui.binding.TagBindingsKt.bindTagAltitude(this.textView1, tagModelTagDataGetValue, null);
      app.ui.binding.TagBindingsKt.bindTagOrientation(this.textView2, tagModelTagDataGetValue, null);
      app.ui.binding.TagBindingsKt.bindTagLocation(this.textView3, tagModelTagDataGetValue, null);
      app.ui.binding.TagBindingsKt.bindTagAccuracy((TextView) this.textView4, tagModelTagDataGetValue, (androidx.lifecycle.MutableLiveData) null);
    }
  }
}
