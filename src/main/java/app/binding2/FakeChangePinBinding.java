/*
 * Binds the fake-access change-PIN screen: the title text follows the access state LiveData of
 * SettingsFakeAccessViewModel, and two click listeners route taps to the fragment's onNextClick
 * and the main view model's navigateBack. Setters and the LiveData callback OR bits into
 * dirtyFlags (0x1 access state, 0x2 fragment, 0x4 main view model, 0x8 fake access view model,
 * 0x10 full invalidation), and executeBindings applies the blocks whose masks match. The fragment
 * and main view model are read only inside onClick, so their bits start a pass but change no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;

public class FakeChangePinBinding extends SettingsFakeChangePinBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The pin view, indicator dots, bottom chooser and next text have ids but no binding tags;
        // they fill slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_view, 4);
        sViewsWithIds.put(R.id.indicator_dots, 5);
        sViewsWithIds.put(R.id.bottom_chooser, 6);
        sViewsWithIds.put(R.id.next_text, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Slot 2, held here because it is not passed to the superclass constructor; it receives
     * pinClickListener.
     */
    private final AppCompatTextView nextTextView;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener pinClickListener;
    private long dirtyFlags = -1L;

    public FakeChangePinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FakeChangePinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the access state LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.andrognito.pinlockview.IndicatorDots) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.andrognito.pinlockview.PinLockView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nextTextView.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new ClickHandler(this, 2);
        pinClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeChangePinFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setFakeAccessViewModel((corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeChangePinFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // nextClickListener - onNextClick
    // pinClickListener - navigateBack
    @Override
    public final void onClick(int sourceId, View clickedView) {
        // Each case reads its target when the click arrives and does nothing if that target is
        // null; an unknown source id matches no case.
        switch (sourceId) {
            case 1: {
                corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModelGps = this.mainViewModel;

                boolean mainViewModelJavaLangObjectNull = (mainViewModelGps != null);

                if (mainViewModelJavaLangObjectNull) {
                    // mainViewModel != null
                    mainViewModelGps.navigateBack();
                }
                break;
            }
            case 2: {
                corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeChangePinFragment fragmentGps = this.fragment;

                boolean fragmentJavaLangObjectNull = (fragmentGps != null);

                if (fragmentJavaLangObjectNull) {
                    fragmentGps.onNextClick();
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
            // Replacing all bits with 0x10 makes the next pass attach both listeners, and because
            // 0x19 includes 0x10 it also re-reads the access state.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePinState((androidx.lifecycle.MutableLiveData<corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1; that bit is in mask 0x19, so each emission of the access state
     * rebinds the title.
     */
    private boolean onChangePinState(androidx.lifecycle.MutableLiveData<corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState> PinState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMainViewModel(corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFakeAccessViewModel(corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel fakeAccessViewModel) {
        this.fakeAccessViewModel = fakeAccessViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass are left for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState> pinStateFakeAccessViewModel1 = null;
        corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel fakeAccessViewModel1 = this.fakeAccessViewModel;

        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // read fakeAccessViewModel.accessState
                pinStateFakeAccessViewModel1 = (fakeAccessViewModel1 != null) ? fakeAccessViewModel1.getAccessState() : null;
                // Slot 0 is the one that onFieldChange routes to onChangePinState.
                updateLiveDataRegistration(0, pinStateFakeAccessViewModel1);

                // read fakeAccessViewModel.accessState.getValue()
                if (pinStateFakeAccessViewModel1 != null) {
                    corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState accessStateValue = pinStateFakeAccessViewModel1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // nextTextView gets pinClickListener (navigateBack) and root gets nextClickListener
            // (onNextClick); both are set only on a full invalidation.
            this.nextTextView.setOnClickListener(pinClickListener);
            this.root.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: after setFakeAccessViewModel(vm) the flags are 0x8, and 0x8 & 0x19 is
            // nonzero, so vm.getAccessState() is fetched, registered and handed as a LiveData to
            // bindMutablePinTitle, while the 0x10 listener block is skipped.
            corp.gps.gpsphoto.ui.main.settings.access.enums.AccessBindingsKt.bindMutablePinTitle(this.titleText, pinStateFakeAccessViewModel1);
        }
    }
}
