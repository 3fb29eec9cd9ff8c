/*
 * Binds a settings row that opens the change-PIN screen in FAKE_PIN state when tapped and whose
 * visibility follows the view model's access-in-fake-mode LiveData. A new view model, a LiveData
 * change or a full invalidation makes executeBindings re-read that LiveData, re-register the
 * observer under local field 0 and pass the LiveData to the visibility binder. The fragment is
 * stored only for the click handler, which reads it when the click arrives.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public class SettingsAccessItemBinding extends SettingsAccessBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 the fragment was set, 0x4 the view model was
     * set and 0x8 a full rebind. The initial -1 reports pending work until the constructor sets
     * 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // arrow1 is located by id into slot 1 of the two-slot array; slot 0 is the root, found by
        // its tag.
        sViewsWithIds.put(R.id.arrow1, 1);
    }

    public SettingsAccessItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 selects the fragment and id 4 the view model; any other id returns false.
        if (2 == variableId) {
            setFragment((SettingsAccessFragment) variable);
        } else if (4 == variableId) {
            setViewModel((SettingsAccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // fragment
        SettingsAccessFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // A null fragment turns the tap into a no-op.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.openChangePinFragment(SettingsAccessFragmentState.FAKE_PIN);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private SettingsAccessItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single observed-field slot that updateLiveDataRegistration uses
        // with local id 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // listeners

        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(SettingsAccessFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SettingsAccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the access-in-fake-mode LiveData registered in executeBindings; no
        // other ids are observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            // Setting bit 0x1 and returning true tells the binding framework to schedule a rebind,
            // which re-reads the LiveData through mask 0xd.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelLiveDataValue
        java.lang.Boolean currentViewModelLiveDataValue = null;
        // viewModel
        SettingsAccessViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getAccessInFakeMode()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAccessInFakeMode1 = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so a LiveData change, a new view model or a full rebind
        // re-reads the LiveData, while a fragment change does not. Example: setFragment leaves
        // 0x2, and 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getAccessInFakeMode()
                viewModelAccessInFakeMode1 = viewModel.getAccessInFakeMode();
            }

            // Re-registering replaces the observer on any previous LiveData. With a null view
            // model a null LiveData is registered, which stops observation.
            updateLiveDataRegistration(0, viewModelAccessInFakeMode1);


            if (viewModelAccessInFakeMode1 != null) {
                // read viewModel.getAccessInFakeMode().getValue()
                currentViewModelLiveDataValue = viewModelAccessInFakeMode1.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind, since the click handler reads the
            // fragment lazily.
            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.binding3.BindingAdaptersKt.bindMutableVisibility(this.mRoot, null, viewModelAccessInFakeMode1);
        }
    }
}
