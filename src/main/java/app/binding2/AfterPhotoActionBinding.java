/*
 * Binds a settings screen where a radio group picks what happens after a photo is taken. The
 * checked button is kept in two-way sync with the view model's action-on-photo LiveData. Setters
 * and the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the instance lock, reads the LiveData, checks the matching
 * button and attaches listeners. User changes flow back through checkedChangeListener, and taps on
 * the two options reach the fragment through ClickHandler ids 1 and 2.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum;

public class AfterPhotoActionBinding extends CameraSettingsBinding implements ClickHandler.Listener {

  // Views with ids.
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids of untagged views to their slots in the bindings array. Slots 0 to 3 hold the root,
   * the radio group and the two option buttons, which the constructor reads directly.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.after_photo_action_title, 4);
    sViewsWithIds.put(R.id.after_photo_action_hint, 5);
    sViewsWithIds.put(R.id.save_photo_hint, 6);
  }

  // OnChange callbacks.
  private InverseBindingListener checkedChangeListener =
      new InverseBindingListener() {
        // Runs when the user checks another button. It writes the checked view id into the
        // action-on-photo LiveData, and writes nothing while the view model or its LiveData is
        // null.
        @Override
        public void onChange() {
          // Inverse of: [viewModel.selection]
          int selectionLiveDataGet0 =
            radioGroup.getCheckedRadioButtonId();

          CameraSettingsViewModel viewModel = AfterPhotoActionBinding.this.viewModel;

          // Condition.
          Boolean enabled = viewModel != null;
          if (enabled) {

          MutableLiveData<Integer> selectionLiveData = viewModel.getActionOnPhoto();

          // Condition.
          Boolean enableSelectionLiveDataGet1 = selectionLiveData != null;
          if (enableSelectionLiveDataGet1) {
            // Stores the checked id in [viewModel.selection]
            selectionLiveData.setValue(Integer.valueOf(selectionLiveDataGet0));
          }
        }
        }
      };

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8. Bits:
   * 0x1 selection LiveData changed, 0x2 fragment, 0x4 view model, 0x8 full invalidation.
   */
  private long mDirtyFlags = -1L;

  // Views.
  private final ConstraintLayout rootLayout;
  private final RadioGroup radioGroup;

  // OnClick callbacks.
  private final View.OnClickListener firstClickListener;
  private final View.OnClickListener secondClickListener;

  public AfterPhotoActionBinding(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        mapBindings(
            bindingComponent,
            view,
            7,
            sIncludes,
            sViewsWithIds));
  }

  @Override
  public final void onClick(int option, View v) {
    // Id 1 sends VIEW and id 2 sends SAVE. The fragment is read at click time, so a tap before
    // setFragment does nothing.
    switch (option) {
      case 1: {
        SettingsCameraFragment fragment = this.fragment;
        Boolean enabled = fragment != null;
        if (enabled) {
          fragment.onChangeAfterPhotoActionClick(ActionOnPhotoEnum.VIEW);
        }
        break;
      }
      case 2: {
        SettingsCameraFragment fragment = this.fragment;
        Boolean enabled = fragment != null;
        if (enabled) {
          fragment.onChangeAfterPhotoActionClick(ActionOnPhotoEnum.SAVE);
        }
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
      // Assigning instead of OR-ing is enough because 0x8 lies inside the 0xd mask tested in
      // executeBindings, so the next pass redoes every binding.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private AfterPhotoActionBinding(DataBindingComponent bindingComponent, View view,
                                  Object[] bindings) {
    // fieldCount 1 reserves local field id 0 for the observed selection LiveData. Slots 4 to 6 are
    // the text views found through sViewsWithIds.
    super(
      bindingComponent,
        view,
        /* fieldCount= */ 1,
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4],
        (RadioButton) bindings[3],
        (AppCompatTextView) bindings[6],
        (RadioButton) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    radioGroup = (RadioGroup) bindings[1];
    radioGroup.setTag(null);
    option1.setTag(null);
    option2.setTag(null);
    setRootTag(view);
    // Listeners
    firstClickListener = new ClickHandler(this, 1);
    secondClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 2 is the fragment and id 4 the view model. Any other id returns false, so the caller
    // knows this binding did not take it.
    switch (variableId) {
      case 2: {
        setFragment((SettingsCameraFragment) variable);
      }
      break;

      case 4: {
        setViewModel((CameraSettingsViewModel) variable);
      }
      break;

      default: {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelection((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelection(
      MutableLiveData<Integer> viewModelSelection, int fieldId) {
    // fieldId 0 is the whole-object change a LiveData observer reports. Other ids return false and
    // queue no rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFragment(SettingsCameraFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      // Bit 0x2 lies outside every mask in executeBindings, because the fragment is only read
      // inside onClick.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(CameraSettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Example: after this sets 0x4, the next pass sees 0x4 & 0xd = 0x4, so the selection
      // LiveData is fetched from the new view model and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing in one locked block means a bit set by another thread after this
      // point starts a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelSelection = 0;
    CameraSettingsViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xdL) != 0) {

      // Field: viewModel.selection
      LiveData<Integer> viewModelSelectionLiveData = null;
      if (viewModel != null) {
        viewModelSelectionLiveData = viewModel.getActionOnPhoto();
      }
      // Re-registering under id 0 replaces the observer on any earlier LiveData, so an old view
      // model stops triggering rebinds; null just unregisters.
      updateLiveDataRegistration(0, viewModelSelectionLiveData);


      // Read: (viewModel.selection)
      viewModelSelection = ViewDataBinding.safeUnbox((viewModelSelectionLiveData != null) ? viewModelSelectionLiveData.getValue() : null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Directly bind id to RadioGroup
      RadioGroupBindingAdapter.setCheckedButton(radioGroup, viewModelSelection);
    }
    // Listeners are attached only on full invalidation, which the constructor triggers once; later
    // passes leave them in place.
    if ((dirtyFlags & 0x8L) != 0) {
      // Directly bind listener to the view
      RadioGroupBindingAdapter.setListeners(radioGroup, null, checkedChangeListener);
      option1.setOnClickListener(secondClickListener);
      option2.setOnClickListener(firstClickListener);
    }
  }
}
