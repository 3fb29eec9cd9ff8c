/*
 * Binds the pager's preview header to a TagsPreviewPagerViewModel and a TagsPreviewPagerFragment;
 * the header has back, edit and delete images and a checkbox. The checkbox is two-way bound to the
 * model's proRequired LiveData: the box follows its value and each toggle writes back into it. The
 * images send ClickHandler ids that onClick maps to fragment calls. Setters and the single
 * observed LiveData set dirty bits, which executeBindings consumes.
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

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragment;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerViewModel;

public class TagsPreviewPagerBinding4 extends TagsPreviewPagerBinding3 implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup is needed. All five slots come from binding tags, which the constructor clears
     * after the casts.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 1 is a proRequired change, 2 the fragment, 8 the pager view model and 16 a full
     * refresh.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    @Nullable
    private final View.OnClickListener thirdClickListener;

    public TagsPreviewPagerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TagsPreviewPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, 0, holds the proRequired LiveData.
        super(bindingComponent, root, 1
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
        // firstClickListener carries id 2 and secondClickListener carries id 1, the reverse of
        // their order in the field list.
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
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
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // fieldId 0 is a value change. Bit 1 makes the next pass re-read the LiveData and
                // re-check the box.
                synchronized (this) {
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
        // Ids 2, 1 and 4 are consumed. setMainModel keeps nothing, so id 1 has no effect on the
        // views.
        if (2 == variableId) {
            setFragment((TagsPreviewPagerFragment) variable);
        }
        else if (1 == variableId) {
            setMainModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setTagsPreviewViewModel((TagsPreviewPagerViewModel) variable);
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
    public void setFragment(@Nullable TagsPreviewPagerFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // The fragment bit gates no view work, because onClick reads the field at tap time.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTagsPreviewViewModel(@Nullable TagsPreviewPagerViewModel TagsPreviewViewModel) {
        this.tagsPreviewViewModel = TagsPreviewViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so any bit set during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSelected = false;
        TagsPreviewPagerViewModel tagsPreviewViewModel = this.tagsPreviewViewModel;
        MutableLiveData<Boolean> selected = null;

        // 25 is 16 | 8 | 1, so the value is re-read on a full refresh, a new view model or a
        // proRequired change.
        if ((dirtyFlags & 25L) != 0) {


            if (tagsPreviewViewModel != null) {
                selected = tagsPreviewViewModel.getProRequired();
            }
            // Moves the slot 0 observer to the current LiveData, or drops it on null, so a
            // replaced model stops marking this binding dirty.
            updateLiveDataRegistration(0, selected);



            if (selected != null) {
                // A null value unboxes to false, so the box shows unchecked until the LiveData
                // holds true.
                isSelected = ViewDataBinding.safeUnbox(selected.getValue());
            }
        }
        if ((dirtyFlags & 16L) != 0) {

            // Back maps to id 1 (draw), delete to id 3 (delete) and edit to id 2 (details).
            backImage.setOnClickListener(this.secondClickListener);
            deleteImage.setOnClickListener(this.thirdClickListener);
            editImage.setOnClickListener(this.firstClickListener);
            // Only checkedListener is installed, and it runs on each toggle to write the state
            // back.
            CompoundButtonBindingAdapter.setListeners(selectCheckBox, null, this.checkedListener);
        }
        if ((dirtyFlags & 25L) != 0) {

            // The adapter skips setChecked when the box already shows this value, so the
            // write-back from a user toggle does not loop.
            CompoundButtonBindingAdapter.setChecked(selectCheckBox, isSelected);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final TagsPreviewPagerFragment fragmentLocal = this.fragment;

        // With no fragment set, each tap is ignored.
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
            // With a null model or LiveData, the toggle stays only on the view until a later
            // refresh sets the box from the model again.
            boolean isSelected = selectCheckBox.isChecked();
            TagsPreviewPagerViewModel localMainModel = tagsPreviewViewModel;
            if (localMainModel != null) {
                MutableLiveData<Boolean> safeRef = localMainModel.getProRequired();
                if (safeRef != null) {
                    safeRef.setValue(isSelected);
                }
            }
        }
    };

}
