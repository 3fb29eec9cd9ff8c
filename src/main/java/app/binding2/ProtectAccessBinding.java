/*
 * Two-way binds a radio group to the view model's screenProtectionId LiveData and passes check
 * changes on to the fragment. Setting the fragment or the view model ORs in a dirty bit and
 * requests a rebind. executeBindings then rereads the LiveData, registers it as local field 0 so
 * its changes set bit 0x1, and checks the matching button. When the fragment or a full rebind is
 * dirty, it installs both the fragment listener and checkedListener, which writes the newly
 * checked id back into the LiveData.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public class ProtectAccessBinding extends BaseSettingsAccessBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Title, hint and the two buttons map to slots 2 to 5. Slot 1 is the radio group, which is
    // found through its binding tag.
    sViewsWithIds.put(R.id.protect_access_title, 2);
    sViewsWithIds.put(R.id.protect_access_hint, 3);
    sViewsWithIds.put(R.id.protect_screen_yes, 4);
    sViewsWithIds.put(R.id.protect_screen_no, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final RadioGroup accessGroup;

  /**
   * Cached so every rebind reuses one listener object and only swaps the fragment it calls.
   */
  private AccessRadioListener fragmentCheckedChanged;

  private InverseBindingListener checkedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Writes the checked button back into accessViewModel.screenProtectionId
          int checkedId = accessGroup.getCheckedRadioButtonId();
          // The field is read when the change happens, so a view model set after this listener was
          // installed still gets the value. With no model or no LiveData, the change is dropped.
          SettingsAccessViewModel viewModel = accessViewModel;
          if (viewModel != null) {
              MutableLiveData<Integer> screenProtectionId = viewModel.getScreenProtectionId();
              if (screenProtectionId != null) {
                  screenProtectionId.setValue(checkedId);
              }
          }
      }
  };
  /**
   * All bits start dirty. The constructor narrows this to the full-rebind bit 0x8.
   */
  private long dirtyFlags = -1;
  public ProtectAccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProtectAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed slot, which is used for screenProtectionId.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.accessGroup = (RadioGroup) bindings[1];
    this.accessGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. Both masks in executeBindings include it, so the checked
      // button and the listeners are all refreshed.
      dirtyFlags = 0x8L;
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
      // Ids 2 and 4 name the fragment and the view model. Any other id returns false.
      if (2 == variableId) {
        setFragment((SettingsAccessFragment) variable);
      }
      else if (4 == variableId) {
        setAccessViewModel((SettingsAccessViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SettingsAccessFragment fragment) {
    this.settingsFragment = fragment;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setAccessViewModel(@Nullable SettingsAccessViewModel accessViewModel) {
    this.accessViewModel = accessViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the screenProtectionId LiveData registered in executeBindings.
      case 0 :
        return onProtectChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onProtectChanged(MutableLiveData<Integer> screenProtectionId, int fieldId) {
    switch (fieldId) {
      // LiveData changes arrive with field id 0. Setting bit 0x1 makes the next pass reread the
      // value and check the matching button again.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      SettingsAccessFragment fragmentFragment = this.settingsFragment;
      SettingsAccessViewModel accessViewModel = this.accessViewModel;
      // bit 0x1: screenProtectionId, 0x2: fragment, 0x4: view model, 0x8: full rebind
      long fragmentDirty = dirtyFlags & 0xaL;
      AccessRadioListener fragmentListener;
      // With no fragment, null is what gets handed to setListeners as the fragment listener.
      if (fragmentDirty != 0 && fragmentFragment != null) {
          AccessRadioListener checkedChanged = this.fragmentCheckedChanged;
          if (checkedChanged == null) {
              checkedChanged = new AccessRadioListener();
              this.fragmentCheckedChanged = checkedChanged;
          }
          // withFragment stores the fragment and returns the same listener, or null if the
          // fragment is null.
          fragmentListener = checkedChanged.withFragment(fragmentFragment);
      } else {
          fragmentListener = null;
      }
      int checkedButtonId = 0;
      // 0xd is the LiveData bit (0x1), the view model bit (0x4) and full rebind (0x8). A new
      // fragment alone (0x2) gives 0 and leaves the checked button untouched.
      long protectionDirty = dirtyFlags & 0xdL;
      if (protectionDirty != 0) {
          LiveData<Integer> screenProtectionId;
          if (accessViewModel != null) {
              screenProtectionId = accessViewModel.getScreenProtectionId();
          } else {
              screenProtectionId = null;
          }
          // Moves local field 0 onto the current LiveData, so only that LiveData is observed from
          // now on. When no view model is set, the slot is unregistered.
          updateLiveDataRegistration(0, screenProtectionId);
          // A null LiveData or a null value unboxes to 0.
          checkedButtonId = ViewDataBinding.safeUnbox(screenProtectionId != null ? screenProtectionId.getValue() : null);
      }
      if (protectionDirty != 0) {
          RadioGroupBindingAdapter.setCheckedButton(this.accessGroup, checkedButtonId);
      }
      if (fragmentDirty != 0) {
          // The inverse listener is installed together with the fragment one. Each user check then
          // both notifies the fragment and writes back into screenProtectionId.
          RadioGroupBindingAdapter.setListeners(this.accessGroup, fragmentListener, checkedListener);
      }
  }

  /**
   * A reused listener that forwards check changes to whichever fragment was last passed to
   * withFragment.
   */
  public static class AccessRadioListener implements RadioGroup.OnCheckedChangeListener{
      private SettingsAccessFragment fragment;

      public AccessRadioListener withFragment(SettingsAccessFragment fragment){
          this.fragment = fragment;
          return this.fragment == null ? null : this;
      }

      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.fragment.onAccessTypeCheckChanged(group, checkedId);
      }
  }

}
