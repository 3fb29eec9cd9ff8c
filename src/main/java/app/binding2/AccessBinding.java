/*
 * Binds the access-settings layout to a SettingsAccessFragment and a SettingsAccessViewModel. The
 * constructor locates twelve views, clears the tags of the three found by tag, creates one click
 * handler and marks everything dirty. Setters and the LiveData callback OR bits into dirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the lock and updates
 * only the views they cover. titleText visibility follows the view model's pinAvailable LiveData.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public class AccessBinding extends AbstractAccessBinding implements app.generated.callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 11 of the bindings array; slots 0 to 2 are found by their
     * binding tags instead, which is why only those three get setTag(null) below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.protect_access_title, 3);
        sViewsWithIds.put(R.id.protect_access_hint, 4);
        sViewsWithIds.put(R.id.container_divider, 5);
        sViewsWithIds.put(R.id.question_one, 6);
        sViewsWithIds.put(R.id.arrow_one, 7);
        sViewsWithIds.put(R.id.container_divider_2, 8);
        sViewsWithIds.put(R.id.container_question_two, 9);
        sViewsWithIds.put(R.id.question_two, 10);
        sViewsWithIds.put(R.id.arrow_two, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Pending work as bits: 0x1 pinAvailable changed, 0x2 fragment set, 0x4 view model set, 0x8
     * full invalidation. It starts at -1 (all bits) until the constructor's invalidateAll replaces
     * it with 0x8; later reads and writes happen inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public AccessBinding(androidx.databinding.DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed fields, matching the single LiveData slot 0
        // used for pinAvailable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.generated.callback.ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // reads pinAvailable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable (int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 select the fragment and view model; a value of the wrong type fails at the
        // cast, and any other id returns false so the caller knows it was not taken.
        if (2 == variableId) {
            setFragment((SettingsAccessFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((SettingsAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SettingsAccessFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask in executeBindings, so setting the fragment redraws
            // nothing; onClick reads the field when the click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is ignored. A click on the slot-1 layout calls onSettingAccessFragmentClick, or does
        // nothing while fragment is null.
        SettingsAccessFragment Fragment = fragment;
        boolean FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {
            Fragment.onSettingAccessFragmentClick();
        }
    }
    @Override
    public void setViewModel(SettingsAccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass reads pinAvailable from the new
            // view model and re-registers the observer.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the pinAvailable LiveData registered in executeBindings; returning
                // true marks bit 0x1 and makes the caller request a rebind.
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized step means a change arriving
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelPinAvailableGetValue = null;
        corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPinAvailable = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: setViewModel leaves 0x4, and 0x4 & 0xd is nonzero, so
        // pinAvailable is re-read; 0x4 & 0x8 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pinAvailable
                    viewModelPinAvailable = viewModel.getPinAvailable();
                }
                // Passing null, as happens when viewModel is null, drops the observer held in slot
                // 0 instead of keeping one on the previous LiveData.
                updateLiveDataRegistration(0, viewModelPinAvailable);

                if (viewModelPinAvailable != null) {
                    viewModelPinAvailableGetValue = viewModelPinAvailable.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the pinAvailable LiveData itself, not its value, as the third argument with
            // null as the second.
            app.binding3.BindingAdaptersKt.bindMutableVisibility(this.titleText, null, viewModelPinAvailable);
        }
    }
}
