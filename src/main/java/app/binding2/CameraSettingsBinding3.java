/*
 * Binds a camera settings layout, a quality radio group with three option buttons, to a
 * CameraSettingsViewModel and a SettingsCameraFragment. The setters and the LiveData callback
 * record changes as bits in mDirtyFlags, and executeBindings later reads and clears those bits to
 * choose which view updates to run. The quality LiveData is bound both ways: its value selects the
 * checked button, and checkedListener writes the user's pick back into it. Button clicks pass
 * through ClickHandler objects to onClick, which sends a CameraOption to the fragment as read at
 * click time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption;

public class CameraSettingsBinding3 extends SettingsCameraBaseBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps a view that has no binding tag to its slot in the bindings array, here slot 5, which the
   * private constructor casts to AppCompatTextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flash_title, 5);
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener checkedListener = new InverseBindingListener() {
    // Runs whenever the group's checked button changes, because the initial binding pass hands
    // this listener to RadioGroupBindingAdapter.setListeners.
    @Override
    public void onChange() {
      // Writes the checked radio button id back to cameraViewModel.quality
      int cameraViewModelQualityGetValue = qualityGroup.getCheckedRadioButtonId();
      // Nothing is written unless both the view model and its quality LiveData are non-null;
      // otherwise the picked id is dropped.
      CameraSettingsViewModel cameraViewModel = CameraSettingsBinding3.this.cameraViewModel;
      boolean cameraViewModelNotNull = false;
      MutableLiveData<Integer> cameraViewModelQuality = null;
      if (cameraViewModel != null) {
        cameraViewModelQuality = cameraViewModel.getQuality();
        cameraViewModelNotNull = (cameraViewModelQuality) != (null);
      }
      if (cameraViewModelNotNull) {
        // If this LiveData is the one registered in slot 0, its observer sets flag 0x1 through
        // onChangeQuality, and the pass that follows selects the same id again.
        cameraViewModelQuality.setValue(cameraViewModelQualityGetValue);
      }
    }
  };

  // runtime
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;
  private final RadioGroup qualityGroup;
  // listeners
  private final android.view.View.OnClickListener lowButtonListener;
  private final android.view.View.OnClickListener highButtonListener;
  private final android.view.View.OnClickListener normalButtonListener;

  /**
   * Finds all 6 views of the inflated layout in one mapBindings call and gives the array to the
   * private constructor; slot 0 is the root and slot 5 comes from sViewsWithIds.
   */
  public CameraSettingsBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // Click callbacks, dispatched by the listener id
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // The fragment is read when the click happens, which is why flag 0x2 appears in no mask in
    // executeBindings. Id 1 sends HIGH, 2 NORMAL and 3 LOW, matching the ClickHandler ids built in
    // the constructor; a null fragment or any other id does nothing.
    SettingsCameraFragment fragmentSetQualityCameraOptionHIGH1 = fragment;
    boolean fragmentNotNull2 = false;
    switch(sourceId) {
      case 1: {
        // fragment.setQuality(CameraOption.HIGH)
        fragmentNotNull2 = (fragmentSetQualityCameraOptionHIGH1) != (null);
        if (fragmentNotNull2) {
          fragmentSetQualityCameraOptionHIGH1.onQualityClick(CameraOption.HIGH);
        }
        break;
      }
      case 3: {
        // fragment.setQuality(CameraOption.LOW)
        fragmentNotNull2 = (fragmentSetQualityCameraOptionHIGH1) != (null);
        if (fragmentNotNull2) {
          fragmentSetQualityCameraOptionHIGH1.onQualityClick(CameraOption.LOW);
        }
        break;
      }
      case 2: {
        // fragment.setQuality(CameraOption.NORMAL)
        fragmentNotNull2 = (fragmentSetQualityCameraOptionHIGH1) != (null);
        if (fragmentNotNull2) {
          fragmentSetQualityCameraOptionHIGH1.onQualityClick(CameraOption.NORMAL);
        }
        break;
      }
      default: {
        break;
      }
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
      // Replaces every bit with 0x8 alone; 0x8 lies inside mask 0xd, so a single pass both
      // re-reads quality and attaches the listeners.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  private CameraSettingsBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields; its only slot, 0, holds the quality LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[5]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.qualityGroup = (RadioGroup) bindings[1];
    this.qualityGroup.setTag(null);
    this.optionOneButton.setTag(null);
    this.optionThreeButton.setTag(null);
    this.optionTwoButton.setTag(null);
    setRootTag(root);
    // listeners
    lowButtonListener = new ClickHandler(this, 3);
    // The second argument is the id onClick switches on; executeBindings puts 1 (HIGH) on
    // optionOneButton, 2 (NORMAL) on optionTwoButton and 3 (LOW) on optionThreeButton.
    highButtonListener = new ClickHandler(this, 1);
    normalButtonListener = new ClickHandler(this, 2);

    // Must come after the listener fields are assigned, because the pass it requests attaches
    // them.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 2 or 4 returns false, telling the caller the variable is not part of this
    // layout; a value of the wrong type throws ClassCastException.
    if (2 == variableId) {
      setFragment((SettingsCameraFragment) variable);
    }
    else if (4 == variableId) {
      setCameraViewModel((CameraSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(SettingsCameraFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setCameraViewModel(CameraSettingsViewModel CameraViewModel) {
    this.cameraViewModel = CameraViewModel;
    synchronized(this) {
      // Flag 0x4 is in mask 0xd, so the next pass reads quality from the new model and moves the
      // slot 0 observer to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class the change matters and a rebind is needed; every local
    // field other than 0 is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeQuality((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeQuality(MutableLiveData<Integer> Quality, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole value changed, which is how a LiveData update is reported; any
      // other id returns false.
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
    // Taking and clearing the bits under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CameraSettingsViewModel cameraViewModel = this.cameraViewModel;
    Integer modelQualityGetValue = null;
    int cameraViewModelQualityGetValueInt = 0;
    MutableLiveData<Integer> modelQuality = null;

    // Mask 0xd covers 0x1, 0x4 and 0x8: a new quality value, a new view model or the initial pass.
    // Example: after setCameraViewModel only 0x4 is set, 0x4 & 0xd is 4, so quality is re-read,
    // while 0x4 & 0x8 is 0 and the listeners are left as they are.
    if ((dirtyFlags & 0xdL) != 0) {
      if (cameraViewModel != null) {
        // read cameraViewModel.quality
        modelQuality = cameraViewModel.getQuality();
      }
      // Moves the slot 0 observer to the current LiveData; with no view model this passes null,
      // which drops the old registration.
      updateLiveDataRegistration(0, modelQuality);

      if (modelQuality != null) {
        // read cameraViewModel.quality.getValue()
        modelQualityGetValue = modelQuality.getValue();
      }

      // safeUnbox turns a null Integer into 0, so a missing model or unset value still gives
      // setCheckedButton an int.
      cameraViewModelQualityGetValueInt = ViewDataBinding.safeUnbox(modelQualityGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      RadioGroupBindingAdapter.setCheckedButton(this.qualityGroup, cameraViewModelQualityGetValueInt);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on the initial pass, since only invalidateAll sets 0x8.
      RadioGroupBindingAdapter.setListeners(this.qualityGroup, (null), checkedListener);
      this.optionOneButton.setOnClickListener(highButtonListener);
      this.optionThreeButton.setOnClickListener(lowButtonListener);
      this.optionTwoButton.setOnClickListener(normalButtonListener);
    }
  }
  /* flag mapping
    flag 0 (0x1L): cameraViewModel.quality
    flag 1 (0x2L): fragment
    flag 2 (0x4L): cameraViewModel
    flag 3 (0x8L): initial binding
    flag mapping end*/
}
