/*
 * Binds the camera settings screen: two radio groups are tied both ways to integer LiveData from
 * CameraSettingsViewModel, two views take their visibility from its save-after-photo LiveData, and
 * four radio buttons forward clicks to SettingsCameraFragment. Setters and LiveData callbacks OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose mask matches. The bits are 0x1 to 0x8 for the
 * four LiveData slots, 0x10 for the fragment, 0x20 for the view model and 0x40 for full
 * invalidation, which also attaches the listeners. The fragment is read only when a click arrives.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

/**
 * Implements ClickHandler.Listener so that each ClickHandler created in the constructor calls back
 * into onClick with its own source id.
 */
public class CameraSettingsBinding4 extends SettingsCameraBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to slots 7 to 9 of the array that
     * mapBindings fills; slots 0 to 6 are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.after_photo_action_title, 7);
        sViewsWithIds.put(R.id.after_photo_action_hint, 8);
        sViewsWithIds.put(R.id.save_photo_hint, 9);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Slot 4 of the bindings array, kept here because it is not passed to the superclass
     * constructor; its checked id is tied to the save location LiveData in both directions.
     */
    private final RadioGroup saveModeGroup;
    /**
     * These click listeners are built once in the constructor and attached only when bit 0x40 is
     * set, so swapping the view model or fragment never replaces them.
     */
    private final View.OnClickListener originalClickListener;
    private final View.OnClickListener saveInAppClickListener;
    private final View.OnClickListener stampClickListener;
    private final View.OnClickListener saveOnDeviceClickListener;
    /**
     * Inverse half of the two-way binding on saveModeGroup: when the checked button changes, its
     * view id is written into viewModel.getSaveLocation(). If the view model or the LiveData is
     * null, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener saveModeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getCheckedRadioButtonId returns -1 when no button is checked, and that -1 is stored
            // unchanged.
            int checkedId = saveModeGroup.getCheckedRadioButtonId();
            if ((viewModel != null)) {
                // viewModel != null
                androidx.lifecycle.MutableLiveData<Integer> saveModeValue = viewModel.getSaveLocation();
                if ((saveModeValue != null)) {
                    // saveModeValue != null
                    saveModeValue.setValue(checkedId);
                }
            }
        }
    };
    /**
     * Same pattern for radioGroup, writing its checked view id into viewModel.getStampPhoto(); the
     * write then comes back through onFieldChange slot 1 as bit 0x2 and a rebind.
     */
    private androidx.databinding.InverseBindingListener stampModeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int checkedId = radioGroup.getCheckedRadioButtonId();
            if ((viewModel != null)) {
                // viewModel != null
                androidx.lifecycle.MutableLiveData<Integer> stampModeValue = viewModel.getStampPhoto();
                if ((stampModeValue != null)) {
                    // stampModeValue != null
                    stampModeValue.setValue(checkedId);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long dirtyFlags = -1L;

    public CameraSettingsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array: tagged views go in
        // by their tag index, untagged ones through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CameraSettingsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, matching slots 0 to 3
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (RadioButton) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker tags once mapBindings has located each view.
        this.rootLayout.setTag(null);
        this.saveModeGroup = (RadioGroup) bindings[4];
        this.saveModeGroup.setTag(null);
        this.radioOriginal.setTag(null);
        this.radioGroup.setTag(null);
        this.radioSaveInApp.setTag(null);
        this.radioSaveOnDevice.setTag(null);
        this.radioStamp.setTag(null);
        setRootTag(root);
        // listeners
        originalClickListener = new ClickHandler(this, 3);
        saveInAppClickListener = new ClickHandler(this, 1);
        stampClickListener = new ClickHandler(this, 4);
        saveOnDeviceClickListener = new ClickHandler(this, 2);
        // Sets dirtyFlags to 0x40 and requests the first pass, in which the listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment) variable);
        } else if (4 == variableId) {
            setViewModel((corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(SettingsCameraFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View clickedView) {
        switch (sourceId) {
            case 1: {
                corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment fragmentGps = this.fragment;

                boolean fragmentJavaLangObjectNull = (fragmentGps != null);
                if (fragmentJavaLangObjectNull) {
                    fragmentGps.onSaveSettingsChange(corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.SAVE_IN_APP);
                }
                break;
            }
            case 2: {
                corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment fragmentGps = this.fragment;

                boolean fragmentJavaLangObjectNull = (fragmentGps != null);
                if (fragmentJavaLangObjectNull) {
                    fragmentGps.onSaveSettingsChange(corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings.SAVE_ON_DEVICE);
                }
                break;
            }
            case 3: {
                corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment fragmentGps = this.fragment;

                boolean fragmentJavaLangObjectNull = (fragmentGps != null);
                if (fragmentJavaLangObjectNull) {
                    fragmentGps.onSaveActionChange(corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality.ORIGINAL);
                }
                break;
            }
            case 4: {
                corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment fragmentGps = this.fragment;

                boolean fragmentJavaLangObjectNull = (fragmentGps != null);
                if (fragmentJavaLangObjectNull) {
                    fragmentGps.onSaveActionChange(corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality.STAMP);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x40. Every mask in
            // executeBindings (0x61, 0x62, 0x64, 0x68, 0x6f) includes 0x40, so a full pass
            // re-reads every LiveData and re-attaches the listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeOriginalFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeStampModeValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeSaveInAppFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeSaveModeValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOriginalFlag(androidx.lifecycle.MutableLiveData<Boolean> OriginalFlag, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStampModeValue(androidx.lifecycle.MutableLiveData<Integer> StampModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveInAppFlag(androidx.lifecycle.MutableLiveData<Boolean> SaveInAppFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveModeValue(androidx.lifecycle.MutableLiveData<Integer> SaveModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CameraSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Integer> int0Viewmodel1StampModeValue = null;
        int java0LangObjectJavaLangIntegerViewmodel1SaveModeValueGetInt1 = 0;
        androidx.lifecycle.MutableLiveData<Integer> int0Viewmodel1SaveModeValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> boolean0Viewmodel1SaveInAppFlag = null;
        int java0LangObjectJavaLangIntegerViewmodel1StampModeValueGetInt1 = 0;
        androidx.lifecycle.MutableLiveData<Boolean> boolean0Viewmodel1OriginalFlag = null;
        corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel viewModel1 = this.viewModel;

        // 0x6f is the union of the four read masks below; when only 0x10 is set, nothing is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.originalFlag
                boolean0Viewmodel1OriginalFlag = (viewModel1 != null) ? viewModel1.getSaveAfterPhoto() : null;
                updateLiveDataRegistration(0, boolean0Viewmodel1OriginalFlag);


                // read viewModel.originalFlag.getValue()
                if (boolean0Viewmodel1OriginalFlag != null) {
                    Boolean originalFlagValue = boolean0Viewmodel1OriginalFlag.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.stampModeValue
                int0Viewmodel1StampModeValue = (viewModel1 != null) ? viewModel1.getStampPhoto() : null;
                updateLiveDataRegistration(1, int0Viewmodel1StampModeValue);


                // read ViewDataBinding.safeUnbox(viewModel.stampModeValue.getValue())
                java0LangObjectJavaLangIntegerViewmodel1StampModeValueGetInt1 = ViewDataBinding.safeUnbox((int0Viewmodel1StampModeValue != null) ? int0Viewmodel1StampModeValue.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.saveInAppFlag
                boolean0Viewmodel1SaveInAppFlag = (viewModel1 != null) ? viewModel1.getSaveAfterPhoto() : null;
                updateLiveDataRegistration(2, boolean0Viewmodel1SaveInAppFlag);


                // read viewModel.saveInAppFlag.getValue()
                if (boolean0Viewmodel1SaveInAppFlag != null) {
                    Boolean saveInAppFlagValue = boolean0Viewmodel1SaveInAppFlag.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.saveModeValue
                int0Viewmodel1SaveModeValue = (viewModel1 != null) ? viewModel1.getSaveLocation() : null;
                updateLiveDataRegistration(3, int0Viewmodel1SaveModeValue);


                // read ViewDataBinding.safeUnbox(viewModel.saveModeValue.getValue())
                java0LangObjectJavaLangIntegerViewmodel1SaveModeValueGetInt1 = ViewDataBinding.safeUnbox((int0Viewmodel1SaveModeValue != null) ? int0Viewmodel1SaveModeValue.getValue() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x64L) != 0) {

            // The LiveData itself, not its current value, goes to the adapter; the root layout's
            // visibility comes from slot 2.
            BindingAdaptersKt.bindMutableVisibility(this.rootLayout, null, boolean0Viewmodel1SaveInAppFlag);
        }

        // Example: when getSaveLocation() emits, onChangeSaveModeValue sets 0x8. That bit matches
        // only 0x6f and 0x68, so the value is re-read and its button checked in saveModeGroup,
        // while the visibility, listener and stamp blocks are skipped.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.saveModeGroup, java0LangObjectJavaLangIntegerViewmodel1SaveModeValueGetInt1);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Each RadioGroup gets its inverse listener through
            // RadioGroupBindingAdapter.setListeners, with null as the plain checked-change
            // listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.saveModeGroup, null, saveModeListener);
            this.radioOriginal.setOnClickListener(originalClickListener);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, null, stampModeListener);
            this.radioSaveInApp.setOnClickListener(saveInAppClickListener);
            this.radioSaveOnDevice.setOnClickListener(saveOnDeviceClickListener);
            this.radioStamp.setOnClickListener(stampClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // saveModeGroup's visibility follows slot 0, the same LiveData that drives the root
            // layout through slot 2.
            BindingAdaptersKt.bindMutableVisibility(this.saveModeGroup, null, boolean0Viewmodel1OriginalFlag);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, java0LangObjectJavaLangIntegerViewmodel1StampModeValueGetInt1);
        }
    }
}
