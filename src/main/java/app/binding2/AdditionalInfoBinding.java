/*
 * Binds a settings layout's radio group to a view model's choice live data in both directions, and
 * forwards checked-change events to the fragment. Each setter and the live-data observer set one
 * bit in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the affected view state. The checked id flows from the live data into
 * the group, and user selections flow back through radioCheckedCallback. The constructor maps the
 * views before its final invalidateAll schedules the first full pass.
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

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsAdditionalInfoFragment;

public class AdditionalInfoBinding extends SettingsAdditionalInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These four views take slots 2 to 5 of the bindings array. The root and the radio group
        // fill slots 0 and 1, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_usage_title, 2);
        sViewsWithIds.put(R.id.template_usage_hint, 3);
        sViewsWithIds.put(R.id.additional_info_yes, 4);
        sViewsWithIds.put(R.id.additional_info_no, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final RadioGroup radioGroup;
    /**
     * Created on the first pass that needs it and reused after that, with only its fragment
     * replaced.
     */
    private AdditionalInfoBinding.CheckedChangeListener checkedListener;
    // writes the checked radio button back into the view model
    private InverseBindingListener radioCheckedCallback = new InverseBindingListener() {
        // Runs when the user changes the selection. The id is written to the live data only when
        // both the view model and its live data exist; otherwise the change is dropped.
        @Override
        public void onChange() {
            int checkedId = radioGroup.getCheckedRadioButtonId();
            InformationViewModel mViewModel = AdditionalInfoBinding.this.viewModel;
            boolean viewModelNotNull = false;
            viewModelNotNull = (mViewModel) != (null);
            if (viewModelNotNull) {
                MutableLiveData<Integer> mViewModelAdditionalInfoChoice = mViewModel.getAdditionalInfoChoice();

                boolean choiceNotNull = false;
                choiceNotNull = (mViewModelAdditionalInfoChoice) != (null);
                if (choiceNotNull) {
                    mViewModelAdditionalInfoChoice.setValue(checkedId);
                }
            }
        }
    };
    // values
    private long dirtyFlags = -1L;

    public AdditionalInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, the radio group and the four views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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
            // Bit 0x8 falls in both masks used by executeBindings (0xa and 0xd), so a full refresh
            // redoes the listeners and the checked button.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private AdditionalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the choice live data, registered as
        // id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 select the fragment and the view model. Any other id returns false, so the
        // caller knows it was not consumed.
        if (2 == variableId) {
            setFragment((SettingsAdditionalInfoFragment) variable);
        } else if (4 == variableId) {
            setViewModel((InformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SettingsAdditionalInfoFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x2 is in mask 0xa only, so a new fragment rewires the listeners but leaves the
            // checked button alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(InformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd only. A new view model re-registers its live data and
            // re-reads the choice, while the listeners stay as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the live data registered in executeBindings. Returning true
                // asks the base class to schedule a rebind.
                return onChangeViewModelLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(MutableLiveData<Integer> ViewModelAdditionalInfoChoice, int fieldId) {
        // Only field id 0 marks the binding dirty, with bit 0x1. That bit lies in mask 0xd, so the
        // next pass re-reads the value and re-checks the button.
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
        long dirtyFlagsCopy = 0;
        // Flags are taken and cleared in one locked step. A change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        SettingsAdditionalInfoFragment ContainingFragment = this.fragment;
        InformationViewModel ViewModel = this.viewModel;
        Integer choiceValue = null;
        AdditionalInfoBinding.CheckedChangeListener fragmentCheckedListener;
        // With a null fragment the listener stays null, so the adapter gets no checked-change
        // listener while the inverse callback is still installed.
        if ((dirtyFlagsCopy & 0xaL) != 0 && ContainingFragment != null) {
            if (checkedListener == null) {
                checkedListener = new AdditionalInfoBinding.CheckedChangeListener();
            }
            fragmentCheckedListener = checkedListener.setFragment(ContainingFragment);
        } else {
            fragmentCheckedListener = null;
        }
        int checkedButtonId = 0;
        if ((dirtyFlagsCopy & 0xdL) != 0) {
            MutableLiveData<Integer> viewModelAdditionalInfoChoice;
            if (ViewModel != null) {
                viewModelAdditionalInfoChoice = ViewModel.getAdditionalInfoChoice();
            } else {
                viewModelAdditionalInfoChoice = null;
            }
            // Switches the observation to the current live data, or drops it when the view model
            // is null.
            updateLiveDataRegistration(0, viewModelAdditionalInfoChoice);
            // safeUnbox turns a null live data or a null value into 0. For example, with no view
            // model the group receives id 0.
            checkedButtonId = ViewDataBinding.safeUnbox(viewModelAdditionalInfoChoice != null ? viewModelAdditionalInfoChoice.getValue() : choiceValue);
        }
        if ((dirtyFlagsCopy & 0xdL) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, checkedButtonId);
        }
        if ((dirtyFlagsCopy & 0xaL) != 0) {
            // Both the fragment listener and the inverse callback go through one adapter call, so
            // they are replaced together.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, fragmentCheckedListener, radioCheckedCallback);
        }
    }
    // Listener Stub Implementations
    public static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        private SettingsAdditionalInfoFragment fragment;

        public AdditionalInfoBinding.CheckedChangeListener setFragment(SettingsAdditionalInfoFragment value) {
            this.fragment = value;
            // Returns null for a null fragment, so the caller installs no listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // Passes the group and the newly checked id unchanged to the fragment.
            this.fragment.onRadioGroupCheckedChanged(arg0, arg1);
        }
    }

}
