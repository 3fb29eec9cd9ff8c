/*
 * Binds the access settings layout: a radio group whose checked button follows the view model's
 * fake-screen selection LiveData in both directions, and whose check changes are also forwarded to
 * the fragment. Setters and LiveData changes only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and redoes only the work they
 * select. Bit 1 marks a LiveData change, bit 2 the fragment, bit 4 the view model and bit 8 a full
 * invalidation.
 */
package app.binding2;

import android.annotation.SuppressLint;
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
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

@SuppressWarnings("ALL")
public class AccessFragmentBindingImpl extends AccessBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are located by id, each into its slot of the bindings array: title 2, hint
        // 3, yes button 4, no button 5. Slots 0 and 1, the root layout and the radio group, are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.protect_access_title, 2);
        sViewsWithIds.put(R.id.protect_access_hint, 3);
        sViewsWithIds.put(R.id.protect_fake_screen_yes, 4);
        sViewsWithIds.put(R.id.protect_fake_screen_no, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final RadioGroup mAccessGroup;
    /**
     * Kept across rebinds and pointed at the latest fragment, so one listener instance is reused.
     */
    @Nullable
    private AccessCheckedListener mOnCheckedListener;

    public AccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 used by the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 8 alone already selects both the listener work
            // and the checked-button work in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private AccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed selection LiveData. The casts follow the
        // slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]);

        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings located this view.
        mRootLayout.setTag((String) null);
        mAccessGroup = (RadioGroup) bindings[1];
        mAccessGroup.setTag((String) null);
        setRootTag(root);
        // Leaves the flags at 8, so the first executeBindings sets both the checked button and the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 4 are the same numbers the setters pass to notifyPropertyChanged. Any other id
        // is refused with false.
        if (2 == variableId) {
            setFragment((SettingsAccessFragment) variable);
        } else if (4 == variableId) {
            setViewModel((SettingsAccessViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public void setFragment(@Nullable SettingsAccessFragment Fragment) {
        mFragment = Fragment;
        synchronized(this) {
            // Bit 2 makes the next executeBindings reinstall the radio group listener for this
            // fragment.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingsAccessViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes the next executeBindings re-read the selection LiveData from this view
            // model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selection LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) return false;
        return onLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
    }

    private boolean onLiveDataChanged(MutableLiveData<Integer> liveData, int fieldId) {
        // Field id 0 reports a change of the LiveData value. Setting bit 1 refreshes only the
        // checked button, not the listeners.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingsAccessFragment fragment = this.mFragment;
        SettingsAccessViewModel viewModel = this.mViewModel;
        AccessFragmentBindingImpl.AccessCheckedListener listener = null;
        // 10 is bits 2 and 8. Example: after setViewModel alone the flags are 4, 4 & 10 is 0, and
        // the listeners are left as they are.
        var fragmentProv = dirtyFlags & 10L;
        // With no fragment, listener stays null and the radio group gets no fragment callback.
        if (fragmentProv != 0L && fragment != null) {
            AccessCheckedListener listener3 = this.mOnCheckedListener;
            if (listener3 == null) {
                listener3 = new AccessCheckedListener();
                mOnCheckedListener = listener3;
            }
            listener = listener3.setFragment(fragment);
        }
        // 13 is bits 1, 4 and 8. Example: a LiveData change gives flags 1, 1 & 13 is 1, so the
        // selection is re-read.
        long modelLive = dirtyFlags & 13L;
        int int1 = 0;
        if (modelLive != 0L) {
            MutableLiveData<Integer> ldata = null;
            if ( viewModel != null) ldata = viewModel.getFakeScreenSelection();
            // Registering under field 0 replaces any LiveData observed before, so a swapped view
            // model stops driving this view. A null argument leaves nothing observed.
            this.updateLiveDataRegistration(0, ldata);
            if (ldata != null) {
                Integer value = (Integer) ldata.getValue();
                // safeUnbox turns a null value into 0, so int1 stays 0 when there is no view
                // model, no LiveData or no value yet.
                int1 = ViewDataBinding.safeUnbox(value);
            }
        }
        // setCheckedButton checks the button only when the id differs from the current one, which
        // keeps the write-back from looping.
        if (modelLive != 0L) RadioGroupBindingAdapter.setCheckedButton(mAccessGroup, int1);
        // mCheckedListener goes in as the attribute-change listener, so a user check reaches the
        // fragment and is also written into the view model.
        if ( fragmentProv != 0L) RadioGroupBindingAdapter.setListeners(mAccessGroup, (RadioGroup.OnCheckedChangeListener) listener, mCheckedListener);
    }

    // Writes the checked radio button id back into the view model
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The stored value is the checked button's view id, the same kind of id
            // setCheckedButton takes. With nothing checked the group reports -1.
            int newSelection = mAccessGroup.getCheckedRadioButtonId();
            SettingsAccessViewModel vModel = mViewModel;
            boolean b = vModel != null;
            // Without a view model or its LiveData the change is dropped.
            if (b) {
                MutableLiveData<Integer> selector = vModel.getFakeScreenSelection();
                boolean b1 = selector != null;
                if (b1) {
                    Integer value = newSelection;
                    selector.setValue(value);
                }
            }
        }
    };


    /**
     * Adapts the fragment's onFakePinEnabledCheckChanged to RadioGroup.OnCheckedChangeListener, so
     * one instance can serve successive fragments.
     */
    public static class AccessCheckedListener implements RadioGroup.OnCheckedChangeListener {
        private SettingsAccessFragment mFragment;

        public AccessFragmentBindingImpl.AccessCheckedListener setFragment(SettingsAccessFragment fragment) {
            this.mFragment = fragment;
            // Returning null for a null fragment lets executeBindings pass no listener instead of
            // one with nothing to call.
            return fragment == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            this.mFragment.onFakePinEnabledCheckChanged(group, checkedId);
        }
    }
}
