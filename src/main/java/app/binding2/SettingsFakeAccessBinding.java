/*
 * Binds the settings access screen to a SettingsFakeAccessFragment, a MainNavigationViewModel and
 * a SettingsFakeAccessViewModel, and forwards them to four included bindings. Setters set a dirty
 * bit under the lock and request a rebind. executeBindings then takes and clears the bits and
 * pushes the fragment and models into the includes whose masks match. It also binds the change-PIN
 * container's visibility to the view model's protect-enabled LiveData, then runs each include's
 * own bindings. invalidateAll and hasPendingBindings cascade to all four includes, so the tree is
 * refreshed or checked as a whole.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;
import app.binding3.BindingAdaptersKt;

public class SettingsFakeAccessBinding extends FakeAccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final ConstraintLayout mProtectedContainer;
  @NonNull
  private final ConstraintLayout mChangePinContainer;

  static {
    // There are ten binding slots. The root (index 0) includes the action bar at slot 3, container
    // 1 includes the protected-choose layout at slot 4, and container 2 includes the change-PIN
    // and recovery layouts at slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        0,
        new String[]{"action_bar_settings_access"},
        new int[]{3},
        new int[]{R.layout.action_bar_settings_access});
    sIncludes.setIncludes(
        1,
        new String[]{"container_fake_settings_access_protected_choose"},
        new int[]{4},
        new int[]{R.layout.container_fake_settings_access_protected_choose});
    sIncludes.setIncludes(
        2,
        new String[]{"container_fake_settings_access_change_pin", "container_fake_settings_access_recovery"},
        new int[]{5, 6},
        new int[]{R.layout.container_fake_settings_access_change_pin,
            R.layout.container_fake_settings_access_recovery});
    // The dividers have ids only; placing them in slots 7 to 9 lets the superclass constructor
    // receive them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.divider2, 8);
    sViewsWithIds.put(R.id.divider3, 9);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x100. All access
   * happens under synchronized(this).
   */
  private long mDirtyFlags = -1;

  public SettingsFakeAccessBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SettingsFakeAccessBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                    View root, @Nullable Object[] bindings) {
    // 5 is the count of observed local fields, matching onFieldChange cases 0 to 4: four included
    // bindings plus the protect-enabled LiveData at id 1.
    super(bindingComponent, root, 5
        , (BottomBarBinding) bindings[6]
        , (MainBinding) bindings[3]
        , (AbstractFakeAccessBinding) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (SettingsFakeAccessBinding2) bindings[4]
    );
    // The three containers only hold include slots, but their binding tags are still cleared like
    // any bound view.
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mProtectedContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mProtectedContainer.setTag(null);
    this.mChangePinContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mChangePinContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 2, 1 and 4 go to the three setters; any other id returns false.
    boolean variableSet = true;
    if (2 == variableId) {
      setFragment((SettingsFakeAccessFragment) variable);
    } else if (1 == variableId) {
      setMainViewModel((MainNavigationViewModel) variable);
    } else if (4 == variableId) {
      setViewModel((SettingsFakeAccessViewModel) variable);
    } else
      variableSet = false;
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SettingsFakeAccessFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      // Bit 0x20 is only in mask 0x120, so the next pass gives the fragment to footerBinding and
      // buttonBinding and does nothing else.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel) {
    this.mainViewModel = mainViewModel;
    synchronized (this) {
      // Bit 0x40 selects mask 0x140, so only contentBinding receives the main view model.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SettingsFakeAccessViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x80 hits masks 0x182 and 0x180. The next pass refetches and re-observes
      // protect-enabled, rebinds the change-PIN container and passes the model to buttonBinding.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x100, which every mask in executeBindings contains, then invalidates each include
      // so their views rebind too.
      mDirtyFlags = 0x100L;
    }
    this.headerBinding.invalidateAll();
    this.buttonBinding.invalidateAll();
    this.footerBinding.invalidateAll();
    this.contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts as pending here; the checks stop at the first one found.
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.buttonBinding.hasPendingBindings()) {
      return true;
    }
    if (this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 1 is the LiveData registered under id 1 in executeBindings; the other four ids
    // receive changes from included bindings. Each handler marks its bit only for fieldId 0; other
    // ids return false and no rebind follows.
    switch (localFieldId) {
      case 0:
        return onChangeFakeAccessBinding((AbstractFakeAccessBinding) object, fieldId);
      case 1:
        return onChangeProtectEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2:
        return onChangeMainBinding((MainBinding) object, fieldId);
      case 3:
        return onChangeBottomBar((BottomBarBinding) object, fieldId);
      case 4:
        return onChangeSettingsBinding((SettingsFakeAccessBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFakeAccessBinding(AbstractFakeAccessBinding FakeAccessBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProtectEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ProtectEnabledLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainBinding(MainBinding MainBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomBar(BottomBarBinding BottomBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsBinding(SettingsFakeAccessBinding2 Settings, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear happen together under the lock, so bits set during this pass are kept
      // for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment fragment = this.fragment;
    corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel = this.mainViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProtectEnabled = null;
    corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel viewModel = this.viewModel;

    // local field variables derived from fields
    boolean viewModelProtectEnabledJavaLangObjectNull = false;

    // everything runs within conditionals that check for changes in fields.
    if ((dirtyFlags & 0x182L) != 0) {
      // With a null viewModel the LiveData stays null, and registering null under id 1 removes the
      // observer on the previous model's LiveData.
      viewModelProtectEnabledJavaLangObjectNull = (viewModel == null);
      if (!viewModelProtectEnabledJavaLangObjectNull) {
        viewModelProtectEnabled = viewModel.getProtectEnabled();
      }
      updateLiveDataRegistration(1, viewModelProtectEnabled);
      if (viewModelProtectEnabled != null) {
        java.lang.Boolean viewModelProtectEnabledValue = viewModelProtectEnabled.getValue();
      }
    }

    if ((dirtyFlags & 0x140L) != 0) {
      // read mainViewModel
      this.contentBinding.setViewModel(mainViewModel);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      // read fragment
      this.footerBinding.setFragment(fragment);
      this.buttonBinding.setFragment(fragment);
    }
    // Uses the same mask as the fetch, so the container rebinds only when viewModelProtectEnabled
    // was just read. Example: protect-enabled changes and sets 0x2; 0x2 & 0x182 is nonzero, while
    // 0x140, 0x120 and 0x180 all miss, so the fetch and this block are the only ones that run.
    if ((dirtyFlags & 0x182L) != 0) {
        BindingAdaptersKt.bindMutableVisibility(this.mChangePinContainer, null, viewModelProtectEnabled);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // read viewModel
      this.buttonBinding.setViewModel(viewModel);
    }
    // The includes run after their setters above, so each sees the new fragment and models in this
    // same pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(buttonBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(contentBinding);
  }
  /* flag mapping
        flag 0 (0x1L): AbstractFakeAccessBinding include
        flag 1 (0x2L): viewModel.protectEnabled
        flag 2 (0x4L): MainBinding include
        flag 3 (0x8L): BottomBarBinding include
        flag 4 (0x10L): ProtectedChooseBinding include
        flag 5 (0x20L): fragment
        flag 6 (0x40L): mainViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
