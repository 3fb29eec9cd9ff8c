/*
 * Binds the change-PIN layout to a fragment, a main navigation view model and an access view
 * model. The access view model's state LiveData is observed, so the action text's title is rebound
 * whenever that state changes. Two click callbacks, wired once on a full rebind, read the fragment
 * and the main view model only when tapped, so setting those two variables changes no view. The
 * dirty bits are 1 for the state LiveData, 2 for the fragment, 4 for the main view model, 8 for
 * the access view model and 16 for a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.AccessBindingsKt;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePinFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState;

public class ChangePinBinding extends SettingsChangePinBaseBinding implements ClickHandler.Listener {

    /**
     * There are no included layouts. The views found by id take slots 4 to 7 of the eight, and
     * slots 0 to 3 hold the remaining bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    @Nullable
    private static final SparseIntArray _sViewsWithIds;

    static {
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.pin_view, 4);
        _sViewsWithIds.put(R.id.indicator_dots, 5);
        _sViewsWithIds.put(R.id.bottom_chooser, 6);
        _sViewsWithIds.put(R.id.next_text, 7);
    }

    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView2;
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 16.
     */
    private long _dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback4;

    public ChangePinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, _sIncludes, _sViewsWithIds));
    }

    private ChangePinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field, id 0, which onFieldChange uses for the state LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[6], (IndicatorDots) bindings[5], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[7], (PinLockView) bindings[4], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell onClick which action to run. Both listener objects last as long
        // as the binding, so they are attached only once.
        this.mCallback3 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the fragment, 1 the main view model and 4 the access view model. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((SettingsChangePinFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setAccessViewModel((SettingsAccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNull2 = false;
        SettingsChangePinFragment viewModelNull;
        // Each case reads its field at tap time. Source 1 calls navigateBack on the main view
        // model and source 2 calls onNextClick on the fragment. A null target or an unknown id
        // does nothing.
        switch (sourceId) {
            case 1:
                MainNavigationViewModel viewModel2Null = this.mainViewModel;
                if (viewModel2Null != null) {
                    viewModelNull2 = true;
                }
                if (viewModelNull2) {
                    viewModel2Null.navigateBack();
                    return;
                }
                return;
            case 2:
                viewModelNull = this.fragment;
                if (viewModelNull != null) {
                    viewModelNull2 = true;
                }
                if (viewModelNull2) {
                    viewModelNull.onNextClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16, which falls under both masks tested in executeBindings (16 and 25), so
            // the pass after this runs every branch.
            this._dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable SettingsChangePinFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this._dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            this._dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAccessViewModel(@Nullable SettingsAccessViewModel AccessViewModel) {
        // Bit 8 is part of mask 25, so a new access view model re-registers the state LiveData and
        // rebinds the title.
        this.accessViewModel = AccessViewModel;
        synchronized (this) {
            this._dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                return onPinStateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return z;
        }
    }

    private boolean onPinStateChanged(androidx.lifecycle.MutableLiveData<SettingsAccessFragmentState> LiveSettingsAccessFragmentState, int fieldId) {
        // Any field id other than 0 is ignored. Id 0 sets bit 1, which falls under mask 25, and
        // the true result lets the library schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this._dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        SettingsAccessViewModel viewModel1pinState = this.accessViewModel;
        androidx.lifecycle.MutableLiveData<SettingsAccessFragmentState> pinState = null;
        // Access view model or pin state changed
        if ((25 & dirtyFlags) != 0) {
            // 25 is 16, 8 and 1, so a full rebind also takes this branch. With no access view
            // model, pinState stays null, the registration drops any earlier LiveData and the
            // title adapter receives null.
            if (viewModel1pinState != null) {
                pinState = viewModel1pinState.getState();
            }
            updateLiveDataRegistration(0, pinState);
            if (pinState != null) {
                SettingsAccessFragmentState pinStateGetValue = pinState.getValue();
            }
        }
        // Only set on a full rebind
        if ((16 & dirtyFlags) != 0) {
            AppCompatTextView acomdgpsgpsphotouiwidgetAppCompatTextView = this.mboundView2;
            acomdgpsgpsphotouiwidgetAppCompatTextView.setOnClickListener(this.mCallback3);
            this.rootLayout.setOnClickListener(this.mCallback4);
        }
        if ((25 & dirtyFlags) != 0) {
            // This runs after the registration, so the adapter gets the same LiveData that is now
            // observed. It receives the LiveData itself, not its current value.
            AccessBindingsKt.bindMutablePinTitle(this.actionText, pinState);
        }
    }
}
