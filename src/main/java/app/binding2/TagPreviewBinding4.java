/*
 * Binds a tag preview header to a TagViewModel and a TagPreviewFragment; the header has back, edit
 * and delete images and a select checkbox. The checkbox is two-way bound to the model's selected
 * LiveData, and the edit image's visibility follows its deleteVisible LiveData. The three images
 * send ClickHandler ids 1 to 3, which onClick turns into fragment calls. Setters and the two
 * observed LiveData slots set dirty bits, and executeBindings refreshes only the views whose bits
 * are set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagPreviewFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public class TagPreviewBinding4 extends TagPreviewBinding3 implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view needs an id lookup. Every slot is filled through binding tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 1 is a selected change, 2 a deleteVisible change, 4 the fragment, 16 the tag view
     * model and 32 a full refresh.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    @Nullable
    private final View.OnClickListener thirdClickListener;

    public TagPreviewBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TagPreviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for selected and 1 for deleteVisible.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatCheckBox) bindings[3]
        );
        backImage.setTag(null);
        deleteImage.setTag(null);
        editImage.setTag(null);
        selectCheckBox.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        thirdClickListener = new ClickHandler(this, 3);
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
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. A mismatch
        // would set the wrong bit.
        switch (localFieldId) {
            case 0: {
                return onChangeFirstLiveData((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeSecondLiveData((MutableLiveData<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeFirstLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 is a value change. Bit 1 makes the next pass re-read selected and
                    // re-check the box.
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeSecondLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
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
        // Ids 2, 1 and 4 are consumed. The main model setter keeps nothing, so that value has no
        // effect.
        if (2 == variableId) {
            setFragment((TagPreviewFragment) variable);
        }
        else if (1 == variableId) {
            setMainModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setTagViewModel((TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainModel(@Nullable MainNavigationViewModel MainModel) {
    }
    @Override
    public void setFragment(@Nullable TagPreviewFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 4 gates no view update, because onClick reads the fragment field at tap time;
            // the rebind only clears the flag.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTagViewModel(@Nullable TagViewModel ViewModel) {
        this.tagPreviewViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags atomically, so bits set by a setter or a LiveData callback
        // during this pass start another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSelected = false;
        MutableLiveData<Boolean> deleteVisible = null;
        TagViewModel tagPreviewViewModel = this.tagPreviewViewModel;
        MutableLiveData<Boolean> selected = null;

        // 50 is 32 | 16 | 2, so deleteVisible is re-read on a full refresh, a new view model or
        // its own change.
        if ((dirtyFlags & 50L) != 0) {



            if (tagPreviewViewModel != null) {
                // read tagPreviewViewModel.deleteVisible
                deleteVisible = tagPreviewViewModel.getDeleteVisible();
            }
            // Slot 1 now observes the current LiveData, or nothing when it is null, so changes on
            // a replaced model stop reaching this binding.
            updateLiveDataRegistration(1, deleteVisible);



            if (deleteVisible != null) {
                // read tagPreviewViewModel.deleteVisible.value
                deleteVisible.getValue();
            }
        }
        // 49 is 32 | 16 | 1, the same pattern for selected. A null model, LiveData or value leaves
        // the box unchecked via safeUnbox.
        if ((dirtyFlags & 49L) != 0) {


            if (tagPreviewViewModel != null) {
                // read tagPreviewViewModel.selected
                selected = tagPreviewViewModel.getSelected();
            }
            updateLiveDataRegistration(0, selected);



            if (selected != null) {
                // read tagPreviewViewModel.selected.value
                isSelected = ViewDataBinding.safeUnbox(selected.getValue());
            }
        }
        if ((dirtyFlags & 32L) != 0) {

            // Back maps to id 1 (draw), delete to id 3 (delete) and edit to id 2 (details).
            backImage.setOnClickListener(this.firstClickListener);
            deleteImage.setOnClickListener(this.thirdClickListener);
            editImage.setOnClickListener(this.secondClickListener);
            // No plain change listener is passed. checkedListener alone runs on every toggle and
            // writes the new state back to selected.
            CompoundButtonBindingAdapter.setListeners(selectCheckBox, null, this.checkedListener);
        }
        if ((dirtyFlags & 50L) != 0) {

            // The edit image gets the deleteVisible LiveData itself rather than an unwrapped
            // value.
            BindingAdaptersKt.bindMutableVisibility(editImage, null, deleteVisible);
        }
        if ((dirtyFlags & 49L) != 0) {

            // The adapter only calls setChecked when the state differs, so the write-back from
            // checkedListener and this refresh do not loop.
            CompoundButtonBindingAdapter.setChecked(selectCheckBox, isSelected);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final TagPreviewFragment fragmentLocal = this.fragment;

        // A tap before setFragment has run, or after it was given null, is ignored.
        switch (sourceId) {
            case 1: {
                boolean fragmentJavaLangObjectNull = (fragmentLocal) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragmentLocal.navigateToDrawFragment();
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull = (fragmentLocal) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragmentLocal.moreDetailsClick();
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull = (fragmentLocal) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragmentLocal.onDeleteClick();
                }
                break;
            }
        }
    }
    // Writes the checkbox state back into the view model
    @NonNull
    private InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs after each toggle. With a null model or LiveData, the new state stays only on
            // the view.
            boolean isSelected = selectCheckBox.isChecked();
            TagViewModel localMainModel = tagPreviewViewModel;
            if (localMainModel != null) {
                MutableLiveData<Boolean> safeRef = localMainModel.getSelected();
                if (safeRef != null) {
                    safeRef.setValue(isSelected);
                }
            }
        }
    };
}
