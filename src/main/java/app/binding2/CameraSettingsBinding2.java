/*
 * Binds a flash-mode settings screen: a radio group of three buttons stays in two-way sync with
 * the view model's flash-mode LiveData, and button clicks report the chosen mode to the fragment.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps those bits out and applies just the view updates they select. The
 * checked button id flows out to the LiveData through the inverse listener and back in through
 * setCheckedButton. Clicks travel through ClickHandler ids into onClick.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioGroup;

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
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode;

public class CameraSettingsBinding2 extends SettingsCameraBinding
        implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flash_title, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    private final android.widget.RadioGroup mFlashRadioGroup;
    // listeners
    private final View.OnClickListener mFlashAutoClickListener;
    private final View.OnClickListener mFlashOnClickListener;
    private final View.OnClickListener mFlashOffClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mRadioGroupListener =
            new InverseBindingListener() {
        @Override
        public void onChange() {
                // Copies the checked button's view id into the view model's flash-mode LiveData.
                // This is the same int that executeBindings passes to setCheckedButton, so the
                // LiveData holds a radio button id. If the view model or its LiveData is null, the
                // change is dropped.
                int _callbackCheckedId = mFlashRadioGroup.getCheckedRadioButtonId();
                CameraSettingsViewModel cameraViewModel = CameraSettingsBinding2.this.mCameraViewModel;
                boolean cameraViewModelJavaLangObjectNull = false;
                cameraViewModelJavaLangObjectNull = (cameraViewModel) != (null);
                if (cameraViewModelJavaLangObjectNull) {
                    MutableLiveData<java.lang.Integer> flagLiveData = cameraViewModel.getFlashMode();
                    boolean flagLiveDataJavaLangObjectNull = false;
                    flagLiveDataJavaLangObjectNull = (flagLiveData) != (null);
                    if (flagLiveDataJavaLangObjectNull) {
                        flagLiveData.setValue(_callbackCheckedId);
                    }
                }
        }
    };
    /**
     * Pending-work bits: 0x1 means the flash LiveData changed, 0x2 the fragment was replaced, 0x4
     * the view model was replaced, and 0x8 a full rebind. The value is -1 until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CameraSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the root container, 1 the radio group, 2 to 4 the radio
        // buttons and 5 the title, which is placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CameraSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed field slots. Slot 0 is the flash LiveData that
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 1
                 , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                 , (android.widget.RadioButton) bindings[2]
                 , (android.widget.RadioButton) bindings[4]
                 , (android.widget.RadioButton) bindings[3]
        );
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mFlashRadioGroup = (android.widget.RadioGroup) bindings[1];
        this.mFlashRadioGroup.setTag(null);
        this.radioAuto.setTag(null);
        this.radioManual.setTag(null);
        this.radioBack.setTag(null);
        setRootTag(root);
        // listeners
        mFlashAutoClickListener = new ClickHandler(this, 1);
        mFlashOnClickListener = new ClickHandler(this, 2);
        mFlashOffClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 falls inside both masks executeBindings
            // tests and so already covers the LiveData and view-model work.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment) variable);
        }
        else if (4 == variableId) {
            setCameraViewModel((corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SettingsCameraFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x2 is outside both the 0xd and 0x8 masks, so a new fragment changes no view;
            // onClick reads mFragment at the moment of each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCameraViewModel(CameraSettingsViewModel viewModel) {
        this.mCameraViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is inside 0xd, so the next pass re-registers the new view model's LiveData
            // and re-checks the matching button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlashLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlashLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> FlashLiveData, int fieldId) {
        // Only the whole-object notification marks the flash bit and returns true; any other field
        // id is ignored.
        if (fieldId == corp.gps.gpsphoto.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraSettingsViewModel cameraViewModel = this.mCameraViewModel;
        int flashLiveDataValue = 0;
        // The mask 0xd combines 0x1, 0x4 and 0x8. For example, a new view model sets 0x4, and 0x4
        // & 0xd = 0x4, so the LiveData is re-observed and read. A new fragment alone gives 0x2 &
        // 0xd = 0, so this block is skipped.
        long flashDirtyFlags = dirtyFlags & 0xdL;
        if (flashDirtyFlags != 0) {
            LiveData<java.lang.Integer> flashLiveData;
            if (cameraViewModel != null) {
                flashLiveData = cameraViewModel.getFlashMode();
            } else {
                flashLiveData = null;
            }
            updateLiveDataRegistration(0, flashLiveData);
            // safeUnbox turns a null view model, LiveData or value into 0, and setCheckedButton
            // then receives that 0.
            flashLiveDataValue = ViewDataBinding.safeUnbox(flashLiveData != null ? flashLiveData.getValue() : null);
        }
        if (flashDirtyFlags != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.mFlashRadioGroup, flashLiveDataValue);
        }
        // Listeners are attached only on a full rebind, since they read the view model and
        // fragment fields at event time rather than capturing them.
        if ((dirtyFlags & 0x8L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.mFlashRadioGroup, (RadioGroup.OnCheckedChangeListener) null, mRadioGroupListener);
            this.radioAuto.setOnClickListener(mFlashAutoClickListener);
            // radioManual gets id 3 (FLASH_OFF) and radioBack gets id 2 (FLASH_ON).
            this.radioManual.setOnClickListener(mFlashOffClickListener);
            this.radioBack.setOnClickListener(mFlashOnClickListener);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SettingsCameraFragment settingsCameraFragment = this.mFragment;
        boolean settingsCameraFragmentJavaLangObjectNull = false;
        settingsCameraFragmentJavaLangObjectNull = (settingsCameraFragment) != (null);
        // With no fragment set, every click is ignored, and a sourceId outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                if(settingsCameraFragmentJavaLangObjectNull) {
                    settingsCameraFragment.onFlashModClick(CameraMode.AUTO);
                }
                break;
            }
            case 2: {
                if(settingsCameraFragmentJavaLangObjectNull) {
                    settingsCameraFragment.onFlashModClick(CameraMode.FLASH_ON);
                }
                break;
            }
            case 3: {
                if(settingsCameraFragmentJavaLangObjectNull) {
                    settingsCameraFragment.onFlashModClick(CameraMode.FLASH_OFF);
                }
                break;
            }
        }
    }
}
