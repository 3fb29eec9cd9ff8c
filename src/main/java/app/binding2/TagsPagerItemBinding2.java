/*
 * Binds one pager item, four text views inside a container, to a TagsPreviewPagerViewModel. From
 * the view model it reads four boolean checks that set each view's visibility, and a
 * MutableLiveData of Tag that the tag bindings turn into each text view's content. Bits: 0x1 when
 * the observed LiveData changes, 0x2 when the view model is set, 0x4 on invalidateAll; the two
 * groups of work are gated separately so a new image does not recompute visibility.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding3.BindingAdaptersKt;
import app.ui.binding.TagBindingsKt;
import app.tag.model.Tag;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerViewModel;

public class TagsPagerItemBinding2 extends TagsPagerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1;

    public TagsPagerItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the pager view model, is accepted.
        if (4 == variableId) {
            setTagsPagerViewModel((TagsPreviewPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private TagsPagerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, used for the current-image LiveData at localFieldId
        // 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagContainer.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTagsPagerViewModel(TagsPreviewPagerViewModel TagsPreviewPagerViewModel) {
        this.tagsPagerViewModel = TagsPreviewPagerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((MutableLiveData<Tag>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<Tag> currentImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Tag currentImageVal = null;
        // With no view model all four flags stay false, so each view is passed false for
        // visibility.
        boolean viewModelCanUseAdvancedEdit = false;
        boolean viewModelIsInImageNotetMode = false;
        boolean viewModelIsProUser = false;
        boolean viewModelCanUseExportFeature = false;
        MutableLiveData<Tag> currentImage = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TagsPreviewPagerViewModel tagsPagerViewModel = this.tagsPagerViewModel;

        // 0x6 is the view model bit (0x2) or invalidate (0x4); the four checks are plain calls
        // with no observation, so they are read again only when the view model is replaced or
        // everything is invalidated, not when their answers change.
        boolean viewModel = (dirtyFlags & 0x6L) != 0;
        if (viewModel) {


            if (tagsPagerViewModel != null) {
                // read tagsPagerViewModel.canUseAdvancedEdit()
                viewModelCanUseAdvancedEdit = tagsPagerViewModel.canUseAdvancedEdit();
                // read tagsPagerViewModel.canUseCloudBackup()
                viewModelIsInImageNotetMode = tagsPagerViewModel.canUseCloudBackup();
                // read tagsPagerViewModel.isProUser()
                viewModelIsProUser = tagsPagerViewModel.isProUser();
                // read tagsPagerViewModel.canUseExportFeature()
                viewModelCanUseExportFeature = tagsPagerViewModel.canUseExportFeature();
            }
        }
        // 0x7 adds the LiveData bit 0x1, so a new current image updates the texts without reading
        // the visibility checks again.
        boolean viewModelCurrentImage = (dirtyFlags & 0x7L) != 0;
        if (viewModelCurrentImage) {


            if (tagsPagerViewModel != null) {
                // read tagsPagerViewModel.getCurrentImage()
                currentImage = tagsPagerViewModel.getCurrentImage();
            }
            // With a null view model the registration becomes null, so the earlier LiveData no
            // longer reports to this binding.
            updateLiveDataRegistration(0, currentImage);


            if (currentImage != null) {
                // read tagsPagerViewModel.getCurrentImage().getValue()
                currentImageVal = currentImage.getValue();
            }
        }
        if (viewModel) {

            BindingAdaptersKt.bindIsVisibility(this.titleView, viewModelCanUseAdvancedEdit);
            BindingAdaptersKt.bindIsVisibility(this.subtitleView, viewModelIsInImageNotetMode);
            // tagContainer and dateView both follow canUseExportFeature.
            BindingAdaptersKt.bindIsVisibility(this.tagContainer, viewModelCanUseExportFeature);
            BindingAdaptersKt.bindIsVisibility(this.countView, viewModelIsProUser);
            BindingAdaptersKt.bindIsVisibility(this.dateView, viewModelCanUseExportFeature);
        }
        if (viewModelCurrentImage) {

            // Each tag binding gets the same LiveData and a null second argument.
            TagBindingsKt.bindTagAltitude(this.titleView, null, currentImage);
            TagBindingsKt.bindTagOrientation(this.subtitleView, null, currentImage);
            TagBindingsKt.bindTagLocation(this.countView, null, currentImage);
            TagBindingsKt.bindTagAccuracy(this.dateView, null, currentImage);
        }
    }
}
