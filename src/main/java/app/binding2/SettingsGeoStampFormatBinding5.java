/*
 * Two-way binds a radio group that picks the geo-stamp coordinate format. The checked button
 * follows the view model's coordinate id LiveData. A user's choice is written back to that
 * LiveData and is also passed to the fragment's onFormatCheckedChanged. Setters and LiveData
 * changes set dirty bits. executeBindings reads them once, re-registers the LiveData in observer
 * slot 0, updates the checked button, and reinstalls the group's listeners on a new fragment or a
 * full refresh.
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
import androidx.lifecycle.MutableLiveData;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public class SettingsGeoStampFormatBinding5 extends SettingsGeoStampFormatBinding4 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The radio group at slot 1 is found by its binding tag rather than by id. Slots 2 to 4
        // are the title and the two buttons.
        viewsWithIds.put(R.id.location_title, 2);
        viewsWithIds.put(R.id.settings_on_location, 3);
        viewsWithIds.put(R.id.settings_off_location, 4);
    }


    @NonNull
    private final ConstraintLayout rootLayout;


    /**
     * Bits: 1 is a coordinate LiveData change, 2 the fragment, 4 the view model and 8 a full
     * refresh.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RadioGroup radioGroup;

    /**
     * Created once and rebound to each new fragment, so the same listener object is reused across
     * rebinds.
     */
    @Nullable
    private CheckedChangeListener formatListener;

    public SettingsGeoStampFormatBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SettingsGeoStampFormatBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the coordinate LiveData.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        radioGroup = (RadioGroup) bindings[1];
        radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and the cast matches the LiveData registered there in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeCheckedId((MutableLiveData<Integer>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCheckedId(MutableLiveData<Integer> checkedId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 means the LiveData value changed. Setting bit 1 makes the next
                    // pass re-read it and re-check the button.
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((SettingsGeoStampFormatFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((GeoStampFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeoStampFormatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable SettingsGeoStampFormatFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<Integer> viewModelCheckedId = null;
        int radioGroupCheckedId = 0;
        CheckedChangeListener fragmentOnFormatCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        SettingsGeoStampFormatFragment fragment = this.fragment;
        GeoStampFormatViewModel viewModel = this.viewModel;
        Integer checkedId = null;

        // 10 is 8 | 2, so the fragment listener is rebuilt on a full refresh or a new fragment. A
        // null fragment leaves the listener null.
        if ((dirtyFlags & 10L) != 0) {

                if (fragment != null) {
                    // read fragment::onFormatCheckedChanged
                    if (this.formatListener == null) {
                        this.formatListener = new CheckedChangeListener();
                    }
                    fragmentOnFormatCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = this.formatListener.bindFragment(fragment);
                }
        }
        // 13 is 8 | 4 | 1, so the id is re-read when the view model is replaced, on a full
        // refresh, or when its LiveData fired.
        if ((dirtyFlags & 13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkedId
                    viewModelCheckedId = viewModel.getCoordinateId();
                }
                // Moves the observer to the current LiveData, or drops it when null, so a value
                // change on an old view model no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelCheckedId);


                // A null LiveData or a null value leaves the id at 0, since safeUnbox turns null
                // into 0.
                if (viewModelCheckedId != null) {
                    // read viewModel.checkedId.value
                    checkedId = viewModelCheckedId.getValue();

                    // read viewModel.checkedId.value.intValue()
                    radioGroupCheckedId = ViewDataBinding.safeUnbox(checkedId);
                }
        }
        if ((dirtyFlags & 13L) != 0) {

            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, radioGroupCheckedId);
        }
        if ((dirtyFlags & 10L) != 0) {
            // Passing checkedListener as the attribute-change callback makes every user selection
            // also write back to the view model.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, fragmentOnFormatCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener, this.checkedListener);
        }
    }
    // Writes the checked radio button id back into the view model
    @NonNull
    private InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // getCheckedRadioButtonId gives -1 when nothing is checked, and that -1 is stored as
            // is.
            int selectedId = radioGroup.getCheckedRadioButtonId();
            GeoStampFormatViewModel localMainModel = viewModel;
            if (localMainModel != null) {
                MutableLiveData<Integer> safeRef = localMainModel.getCoordinateId();
                if (safeRef != null) {
                    safeRef.setValue(selectedId);
                }
            }
        }
    };

    public static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener  {
        private SettingsGeoStampFormatFragment fragment;

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Expects bindFragment to have stored a fragment first. executeBindings only installs
            // this listener after binding a non-null fragment.
            this.fragment.onFormatCheckedChanged(radioGroup, checkedId);
        }

        public CheckedChangeListener bindFragment(SettingsGeoStampFormatFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller install no listener.
            return fragment == null ? null : this;
        }
    }

}
