/*
 * Binds the timestamp-format settings screen. A radio group of three buttons has its checked state
 * tied both ways to a LiveData of radio button ids in a GeoStampFormatViewModel, an included app
 * bar gets a MainNavigationViewModel, and click callbacks pass the matching DateFormats value to a
 * SettingsTimeStampFormatFragment. Changes arrive as dirty bits: 0x1 the format LiveData, 0x2 the
 * app bar, 0x4 the fragment, 0x8 the view model, 0x10 the format handler and 0x20 a full refresh.
 * executeBindings applies them, and the inverse listener writes the user's selection back into the
 * LiveData, which feeds the next pass.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsTimeStampFormatFragment;
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats;
import app.ui.binding.TagBindingsKt;
import app.generated.callback.ClickHandler;

public class SettingsTimeStampFormatBinding extends TimeStampFormatBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The app bar layout is included inside view 0 and kept in slot 5; the id-only divider
        // takes slot 6.
        sIncludes.setIncludes(0, new String[]{"action_bar_settings_time_stamp"}, new int[]{5}, new int[]{corp.gps.gpsphoto.R.layout.action_bar_settings_time_stamp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.divider, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.RadioGroup mboundView1;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    // pending change bits, one per variable or observed field
    private long mDirtyFlags = -1L;

    public SettingsTimeStampFormatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingsTimeStampFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: local id 0 for the format LiveData and 1 for the app bar.
        super(bindingComponent, root, 2
                , (PreviewItemBinding) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.RadioGroup) bindings[1];
        mboundView1.setTag(null);
        radioFirst.setTag(null);
        radioSecond.setTag(null);
        radioThird.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Source ids 1 to 3 tie each callback to its button's case in onClick; the order in which
        // they are created does not matter.
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in no mask in executeBindings; the fragment is read only inside onClick, so
     * setting it changes no view.
     */
    @Override
    public void setFragment(@Nullable SettingsTimeStampFormatFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainNavigationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in the 0x31 mask, so a new handler gets its format LiveData registered again and
     * the matching button checked again.
     */
    @Override
    public void setFormatHandler(@Nullable GeoStampFormatViewModel formatHandler) {
        this.formatHandler = formatHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, because executeBindings runs its
        // bindings too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which passes every mask executeBindings tests, and
            // refreshes the app bar as well.
            mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 1 and 4 select the fragment, the view model and the format handler; any other id
        // returns false.
        if (2 == variableId) {
            setFragment((SettingsTimeStampFormatFragment) variable);
        } else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setFormatHandler((GeoStampFormatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormatHandlerFormatSelection((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelActionBar((PreviewItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormatHandlerFormatSelection(androidx.lifecycle.MutableLiveData<Integer> FormatHandlerFormatSelection, int fieldId) {
        // Reached through the observer registered on the format LiveData; bit 0x1 sends the next
        // pass back into the 0x31 block, which checks the matching button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionBar(PreviewItemBinding ViewModelActionBar, int fieldId) {
        // No mask tests 0x2, so this only triggers a pass, in which executeBindingsOn runs the app
        // bar's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so setters that run during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }

        int formatHandlerIntR_idRadioFirstFormatHandlerIntR_idRadioSecondFormatHandlerIntR_idRadioThirdFormatHandlerFormatSelectionGetValue = 0;
        MainNavigationViewModel viewModel = this.viewModel;
        GeoStampFormatViewModel formatHandler = this.formatHandler;

        if ((dirtyFlags & 0x31L) != 0) {
            // read formatHandler.formatSelection
            LiveData<Integer> formatHandlerFormatSelection = (formatHandler != null) ? formatHandler.getFormatId() : null;
            // A null handler registers null, which removes the observer, and safeUnbox turns the
            // missing value into 0, so the group is then asked to check id 0.
            updateLiveDataRegistration(0, formatHandlerFormatSelection);
            // read formatHandler.formatSelection.getValue()
            formatHandlerIntR_idRadioFirstFormatHandlerIntR_idRadioSecondFormatHandlerIntR_idRadioThirdFormatHandlerFormatSelectionGetValue = ViewDataBinding.safeUnbox((formatHandlerFormatSelection != null) ? formatHandlerFormatSelection.getValue() : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The app bar gets the view model when it changes or on a full refresh (mask 0x28).
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.widget.RadioGroup radioGroupMboundView1 = this.mboundView1;
            // The stored value is a radio button id, since the inverse listener writes
            // getCheckedRadioButtonId into it; the library adapter calls check only when that id
            // differs from the current one, which ends the write-back loop after one round.
            RadioGroupBindingAdapter.setCheckedButton(radioGroupMboundView1, formatHandlerIntR_idRadioFirstFormatHandlerIntR_idRadioSecondFormatHandlerIntR_idRadioThirdFormatHandlerFormatSelectionGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            android.widget.RadioGroup radioGroupMboundView1 = this.mboundView1;
            // Listeners are installed only on a full refresh, because they read the handler and
            // fragment fields when they fire instead of capturing them.
            RadioGroupBindingAdapter.setListeners(radioGroupMboundView1, null, mboundView1androidWidgetRadioGroupOnCheckedChangedAttrChanged);
            android.widget.RadioButton radioRadioFirstandroidStringFullFormat = this.radioFirst;
            radioRadioFirstandroidStringFullFormat.setOnClickListener(mCallback1);
            // Each button gets its own DateFormats constant, the same one its click callback
            // passes to the fragment.
            TagBindingsKt.bindTagTime(radioRadioFirstandroidStringFullFormat, null, DateFormats.DATE_FULL_FORMAT);
            android.widget.RadioButton radioRadioSecondandroidStringMidFormat = this.radioSecond;
            radioRadioSecondandroidStringMidFormat.setOnClickListener(mCallback2);
            TagBindingsKt.bindTagTime(radioRadioSecondandroidStringMidFormat, null, DateFormats.DATE_MIDDLE_FORMAT);
            android.widget.RadioButton radioRadioThirdandroidStringShortFormat = this.radioThird;
            radioRadioThirdandroidStringShortFormat.setOnClickListener(mCallback3);
            TagBindingsKt.bindTagTime(radioRadioThirdandroidStringShortFormat, null, DateFormats.DATE_SHORT_FORMAT);
        }
        executeBindingsOn(appBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the ClickHandler numbers from the constructor. A tap on a button both
        // checks it in the group, firing the inverse listener, and lands here; a null fragment
        // skips the call.
        switch (sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                SettingsTimeStampFormatFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTimeStampClick(DateFormats.DATE_FULL_FORMAT);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                SettingsTimeStampFormatFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTimeStampClick(DateFormats.DATE_MIDDLE_FORMAT);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                SettingsTimeStampFormatFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTimeStampClick(DateFormats.DATE_SHORT_FORMAT);
                }
                break;
            }
        }
    }
    /**
     * As an instance field it is set as soon as the super constructor returns, before the
     * constructor body schedules the first pass that installs it.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidWidgetRadioGroupOnCheckedChangedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formatHandler.formatSelection.getValue()
            //         is formatHandler.formatSelection.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = mboundView1.getCheckedRadioButtonId();
            // The checked id is written back only when both the handler and its LiveData exist,
            // otherwise the selection is not stored; the id is -1 when the group has no checked
            // button.
            GeoStampFormatViewModel formatHandler = SettingsTimeStampFormatBinding.this.formatHandler;
            // formatHandler != null
            boolean formatHandlerJavaLangObjectNull = false;
            // formatHandler.formatSelection
            androidx.lifecycle.MutableLiveData<java.lang.Integer> formatHandlerFormatSelection = null;
            // formatHandler.formatSelection != null
            boolean formatHandlerFormatSelectionJavaLangObjectNull = false;

            formatHandlerJavaLangObjectNull = (formatHandler) != (null);
            if (formatHandlerJavaLangObjectNull) {

                formatHandlerFormatSelection = formatHandler.getFormatId();

                formatHandlerFormatSelectionJavaLangObjectNull = (formatHandlerFormatSelection) != (null);
                if (formatHandlerFormatSelectionJavaLangObjectNull) {

                    formatHandlerFormatSelection.setValue(callbackArg_0);
                }
            }
        }
    };
}
