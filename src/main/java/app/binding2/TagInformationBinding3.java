/*
 * Binds a tag details screen to a TagViewModel and a TagInformationFragment. Two observed LiveData
 * values, one boolean and one Tag, feed BindingAdaptersKt and TagBindingsKt adapters for two image
 * views, two containers and four text views. The setters and the LiveData callbacks set bits in
 * mDirtyFlags, and executeBindings reads and clears them, re-reading only the sources whose bits
 * are set. Four containers get ClickHandler listeners once, on the initial pass, and onClick sends
 * each id to a fragment method, reading the fragment at click time. The date format is read on
 * each pass but is not observed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding3.BindingAdaptersKt;
import app.ui.binding.TagBindingsKt;
import app.tag.model.Tag;
import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public class TagInformationBinding3 extends TagInformationBaseBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 11 to 33 hold untagged views found by id; slots 0 to 10 are the tagged views the
    // constructor reads directly.
    sViewsWithIds.put(R.id.divider0, 11);
    sViewsWithIds.put(R.id.name_container, 12);
    sViewsWithIds.put(R.id.guideline_center0, 13);
    sViewsWithIds.put(R.id.divider1, 14);
    sViewsWithIds.put(R.id.date_container, 15);
    sViewsWithIds.put(R.id.guideline_center1, 16);
    sViewsWithIds.put(R.id.divider2, 17);
    sViewsWithIds.put(R.id.location_container, 18);
    sViewsWithIds.put(R.id.guideline_center2, 19);
    sViewsWithIds.put(R.id.divider3, 20);
    sViewsWithIds.put(R.id.address_container, 21);
    sViewsWithIds.put(R.id.guideline_center3, 22);
    sViewsWithIds.put(R.id.divider4, 23);
    sViewsWithIds.put(R.id.metro_container, 24);
    sViewsWithIds.put(R.id.guideline_center4, 25);
    sViewsWithIds.put(R.id.divider5, 26);
    sViewsWithIds.put(R.id.map_container, 27);
    sViewsWithIds.put(R.id.guideline_center5, 28);
    sViewsWithIds.put(R.id.divider6, 29);
    sViewsWithIds.put(R.id.tag_files, 30);
    sViewsWithIds.put(R.id.guideline_center6, 31);
    sViewsWithIds.put(R.id.files_tv, 32);
    sViewsWithIds.put(R.id.divider7, 33);
  }
  // runtime
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;
  private final ConstraintLayout nameContainer;
  private final ConstraintLayout dateContainer;
  private final AppCompatTextView dateText;
  private final ConstraintLayout locationContainer;
  private final AppCompatTextView locationText;
  private final ConstraintLayout addressContainer;
  private final AppCompatTextView metroText;
  private final AppCompatTextView addressText;
  // listeners
  private final android.view.View.OnClickListener onClickListener4;
  private final android.view.View.OnClickListener onClickListener2;
  private final android.view.View.OnClickListener onClickListener3;
  private final android.view.View.OnClickListener onClickListener1;

  public TagInformationBinding3(DataBindingComponent bindingComponent, View root) {
    // 34 slots: slots 0 to 10 are tagged and slots 11 to 33 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  /**
   * Reached for local field 1, the Tag LiveData. Setting 0x2 makes the next pass re-read the tag
   * and update the four text views while the views driven by the boolean stay as they are, because
   * 0x2 & 0x19 is 0.
   */
  private boolean onChangeTagDetails(MutableLiveData<Tag> TagDetails, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 2 and 4 match the ids passed to notifyPropertyChanged by setFragment and
    // setTagViewModel; any other id returns false.
    if (2 == variableId) {
      setFragment((TagInformationFragment) variable);
    }
    else if (4 == variableId) {
      setTagViewModel((TagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
      // 0x10 lies inside all three masks 0x1b, 0x19 and 0x1a, so a single pass re-reads both
      // LiveData values, reapplies every adapter and attaches the click listeners.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  private TagInformationBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 means two observed fields: slot 0 for the boolean LiveData and slot 1 for the Tag
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[15]
        , (View) bindings[11]
        , (View) bindings[14]
        , (View) bindings[17]
        , (View) bindings[20]
        , (View) bindings[23]
        , (View) bindings[26]
        , (View) bindings[29]
        , (View) bindings[33]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[32]
        , (Guideline) bindings[13]
        , (Guideline) bindings[16]
        , (Guideline) bindings[19]
        , (Guideline) bindings[22]
        , (Guideline) bindings[25]
        , (Guideline) bindings[28]
        , (Guideline) bindings[31]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[30]
        );
    // imageView and secondImageView are base-class fields, set from slots 3 and 8 by the super
    // call above.
    this.imageView.setTag(null);
    this.secondImageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameContainer = (ConstraintLayout) bindings[1];
    this.nameContainer.setTag(null);
    this.dateContainer = (ConstraintLayout) bindings[10];
    this.dateContainer.setTag(null);
    this.dateText = (AppCompatTextView) bindings[2];
    this.dateText.setTag(null);
    this.locationContainer = (ConstraintLayout) bindings[4];
    this.locationContainer.setTag(null);
    this.locationText = (AppCompatTextView) bindings[5];
    this.locationText.setTag(null);
    this.addressContainer = (ConstraintLayout) bindings[6];
    this.addressContainer.setTag(null);
    this.metroText = (AppCompatTextView) bindings[7];
    this.metroText.setTag(null);
    this.addressText = (AppCompatTextView) bindings[9];
    this.addressText.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener4 = new ClickHandler(this, 4);
    // These ids are the ones onClick switches on; the initial pass puts 1 on nameContainer, 4 on
    // dateContainer, 2 on locationContainer and 3 on addressContainer.
    onClickListener2 = new ClickHandler(this, 2);
    onClickListener3 = new ClickHandler(this, 3);
    onClickListener1 = new ClickHandler(this, 1);

    invalidateAll();
  }

  @Override
  public void setFragment(TagInformationFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      // Flag 0x4 appears in no mask in executeBindings; the fragment is read only in onClick, so a
      // new one takes effect on the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  // Click callbacks, dispatched by the listener id
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // All locals hold the same fragment as read at click time. Ids 1 and 2 both open the name
    // dialog, 3 calls updateLocationClick and 4 calls showOnMapClick; a null fragment does
    // nothing.
    TagInformationFragment fragmentShowOnMapClick4 = fragment;
    boolean fragmentNotNull5 = false;
    TagInformationFragment fragmentShowChangeNameDialog2 = fragment;
    TagInformationFragment fragmentUpdateLocationClick3 = fragment;
    TagInformationFragment fragmentShowChangeNameDialog1 = fragment;
    boolean fragmentNotNull2 = false;
    switch(sourceId) {
      case 4: {
        // fragment.showOnMapClick()
        fragmentNotNull5 = (fragmentShowOnMapClick4) != (null);
        if (fragmentNotNull5) {
          fragmentShowOnMapClick4.showOnMapClick();
        }
        break;
      }
      case 2: {
        // fragment.showChangeNameDialog()
        fragmentNotNull2 = (fragmentShowChangeNameDialog2) != (null);
        if (fragmentNotNull2) {
          fragmentShowChangeNameDialog2.showChangeNameDialog();
        }
        break;
      }
      case 3: {
        // fragment.updateLocationClick()
        fragmentNotNull5 = (fragmentUpdateLocationClick3) != (null);
        if (fragmentNotNull5) {
          fragmentUpdateLocationClick3.updateLocationClick();
        }
        break;
      }
      case 1: {
        // fragment.showChangeNameDialog()
        fragmentNotNull2 = (fragmentShowChangeNameDialog1) != (null);
        if (fragmentNotNull2) {
          fragmentShowChangeNameDialog1.showChangeNameDialog();
        }
        break;
      }
    }
  }

  @Override
  public void setTagViewModel(TagViewModel TagViewModel) {
    this.tagViewModel = TagViewModel;
    synchronized(this) {
      // Flag 0x8 is in both 0x19 and 0x1a, so a new view model moves both LiveData observers to it
      // and re-reads both values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the boolean LiveData and local field 1 the Tag LiveData, matching the
    // registration slots in executeBindings; anything else returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeTagDetails((MutableLiveData<Tag>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 means the whole LiveData value changed; setting 0x1 reaches only the 0x19
          // block.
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
      // Taking and clearing the bits under the lock lets changes that arrive during this pass
      // schedule a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TagViewModel tagViewModel = this.tagViewModel;
    Boolean modelLoadingGetValue = null;
    MutableLiveData<Boolean> modelLoading = null;
    DateFormats tagViewModelDateFormats = null;
    MutableLiveData<Tag> tagDetails = null;
    Tag tagDetailsGetValue = null;

    // 0x1b covers every bit except 0x4, so any change other than a new fragment goes through this
    // block.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (tagViewModel != null) {
          // read tagViewModel.loading
          modelLoading = tagViewModel.getInfoEditable();
        }
        // Registers slot 0 even when the value is null, which drops the observer of a previous
        // view model.
        updateLiveDataRegistration(0, modelLoading);
        if (modelLoading != null) {
          modelLoadingGetValue = modelLoading.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (tagViewModel != null) {
          // read tagViewModel.dateFormats and tagViewModel.tag
          tagViewModelDateFormats = tagViewModel.getDateFormat().getValue();
          tagDetails = tagViewModel.getTagLiveData();
        }
        // Slot 1 matches case 1 in onFieldChange, so a Tag update sets 0x2.
        updateLiveDataRegistration(1, tagDetails);
        if (tagDetails != null) {
          tagDetailsGetValue = tagDetails.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The adapters receive the LiveData object itself, which is null when there is no view
      // model.
      BindingAdaptersKt.bindMutableVisibility(this.imageView, null, modelLoading);
      BindingAdaptersKt.bindMutableVisibility(this.secondImageView, null, modelLoading);
      BindingAdaptersKt.bindMutableEnabled((View) this.nameContainer, modelLoading);
      BindingAdaptersKt.bindMutableEnabled((View) this.addressContainer, modelLoading);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the initial pass sets 0x10, so the listeners are attached once; a new fragment needs
      // no reattachment because onClick reads the field.
      this.nameContainer.setOnClickListener(onClickListener1);
      this.dateContainer.setOnClickListener(onClickListener4);
      this.locationContainer.setOnClickListener(onClickListener2);
      this.addressContainer.setOnClickListener(onClickListener3);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // bindTagAddress receives the LiveData, while the other three adapters get its current
      // value, which is null when there is no view model or no tag yet.
      TagBindingsKt.bindTagAddress(this.dateText, null, tagDetails);
      TagBindingsKt.bindTagTime(this.locationText, tagDetailsGetValue, tagViewModelDateFormats);
      TagBindingsKt.bindTagLocation(this.metroText, tagDetailsGetValue, null);
      TagBindingsKt.bindTagName(this.addressText, tagDetailsGetValue, null);
    }
  }
  /* flag mapping
    flag 0 (0x1L): tagViewModel.loading
    flag 1 (0x2L): tagViewModel.tag
    flag 2 (0x4L): fragment
    flag 3 (0x8L): tagViewModel
    flag 4 (0x10L): initial binding
  flag mapping end*/
}
