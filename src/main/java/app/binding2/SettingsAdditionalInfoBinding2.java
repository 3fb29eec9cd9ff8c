/*
 * Binds the additional-info settings screen: an included toolbar layout, an included content
 * layout, a template list, a container whose visibility follows a LiveData flag, and a clickable
 * container that forwards to the fragment. Each of the three variables (fragment, main view model,
 * info view model) sets its own dirty bit, and onFieldChange maps changes of up to three observed
 * objects (the template-enabled LiveData and the two included bindings) to the low bits.
 * executeBindings snapshots the bits, reads only what the set bits need, pushes values into the
 * views and included bindings, and finally runs those bindings' own passes. hasPendingBindings and
 * invalidateAll cascade into both included bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.tags.model.UpdateTemplateAdapter;
import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsAdditionalInfoFragment;

public class SettingsAdditionalInfoBinding2 extends AdditionalInfoBinding2 implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in all; the layout at slot 0 includes two layouts, which mapBindings
        // places at slots 4 and 5 and which reach the superclass as the toolbar and content
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"action_bar_settings_additional_info", "container_settings_show_additional_info"},
                new int[] {4, 5},
                new int[] { R.layout.action_bar_settings_additional_info,
                        R.layout.container_settings_show_additional_info});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are filled through these keys and reach the superclass as plain views, an
        // arrow and a text view.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.template_usage_title, 8);
        sViewsWithIds.put(R.id.divider3, 9);
        sViewsWithIds.put(R.id.create_template, 10);
        sViewsWithIds.put(R.id.arrow, 11);
        sViewsWithIds.put(R.id.divider4, 12);
    }

    // views
    private final ConstraintLayout mContainerMain;
    private final ConstraintLayout mContainerAdditional;
    private final ConstraintLayout mContainerShow;
    // callbacks
    private final View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1;

    public SettingsAdditionalInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((SettingsAdditionalInfoFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setAdditionalInfoViewModel((InformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int i, View view) {
        SettingsAdditionalInfoFragment f = fragment;
        boolean c = f != null;
        if (c) {
            f.onCreateTemplateClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in either included binding also counts as pending for this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate bit; executeBindings tests it alone to attach the click
            // listener, so that listener is set on the first pass and after each full
            // invalidation.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }
    private SettingsAdditionalInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of fields this binding can observe, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (MainBinding2) bindings[4], (SettingsAdditionalInfoBinding) bindings[5], (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[10], (View) bindings[6], (View) bindings[7]
                , (View) bindings[9], (View) bindings[12], (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[8]);
        this.mContainerMain = (ConstraintLayout) bindings[0];
        this.mContainerMain.setTag(null);
        this.mContainerAdditional = (ConstraintLayout) bindings[1];
        this.mContainerAdditional.setTag(null);
        this.mContainerShow = (ConstraintLayout) bindings[3];
        this.mContainerShow.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(SettingsAdditionalInfoFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdditionalInfoViewModel(InformationViewModel InformationViewModel) {
        this.additionalInfoViewModel = InformationViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps to one low dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4; only fieldId 0 counts
        // as a change, and other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFirstState((SettingsAdditionalInfoBinding) object, fieldId);
            case 2 :
                return onChangeSecondState((MainBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFirstState(SettingsAdditionalInfoBinding FirstState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSecondState(MainBinding2 SecondState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        UpdateTemplateAdapter templatesAdapter = null;
        MutableLiveData<Boolean> templateEnabled = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsAdditionalInfoFragment fragment = this.fragment;
        MainNavigationViewModel mainViewModel = this.mainViewModel;
        InformationViewModel additionalInfoViewModel = this.additionalInfoViewModel;

        // 0x48 is the fragment bit (0x8) or invalidate (0x40); both the adapter read here and the
        // content fragment set later depend on it.
        boolean liveDataInt = (dirtyFlags & 0x48L) != 0;
        if (liveDataInt) {


            if (fragment != null) {
                // read fragment.getTemplatesAdapter()
                templatesAdapter = fragment.getTemplatesAdapter();
            }
        }
        // 0x50 is the main view model bit (0x10) or invalidate, and it gates only the toolbar view
        // model.
        boolean view = (dirtyFlags & 0x50L) != 0;
        // 0x61 combines the LiveData change bit 0x1, the info view model bit 0x20 and invalidate,
        // since the LiveData must be fetched again when the model changes and the visibility
        // applied again when its value changes.
        boolean templateEnabledVISIBLEViewVISIBLEGONE = (dirtyFlags & 0x61L) != 0;
        if (templateEnabledVISIBLEViewVISIBLEGONE) {


            if (additionalInfoViewModel != null) {
                // read additionalInfoViewModel.getTemplateEnabled()
                templateEnabled = additionalInfoViewModel.getTemplateEnabled();
            }
            // Registering slot 0 makes later changes of this LiveData come back through
            // onFieldChange as bit 0x1; with a null view model the registration is updated to
            // null.
            updateLiveDataRegistration(0, templateEnabled);


            if (templateEnabled != null) {
                // read additionalInfoViewModel.getTemplateEnabled().getValue()
                templateEnabled.getValue();
            }
        }
        if (view) {

            this.toolbar.setViewModel(mainViewModel);
        }
        if (liveDataInt) {

            this.content.setFragment(fragment);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 0, templatesAdapter, false);
        }
        // 0x60 is the info view model bit or invalidate, so the content binding gets the view
        // model whenever it is replaced.
        if ((dirtyFlags & 0x60L) != 0) {

            this.content.setViewModel(additionalInfoViewModel);
        }
        if (templateEnabledVISIBLEViewVISIBLEGONE) {

            BindingAdaptersKt.bindMutableVisibility(this.mContainerAdditional, null, templateEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mContainerShow.setOnClickListener(this.mCallback);
        }
        // The included bindings run last, so the values just pushed into them are applied in this
        // same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.content);
    }
}
