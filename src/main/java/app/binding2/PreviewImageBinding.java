/*
 * Binds one preview row. A PhotoGroupItem's title and size go into two text views, and a click on
 * the root passes the item to the NoteFolderAdapter. Neither variable is observed, so the views
 * change only after a setter or invalidateAll schedules a pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickHandler;
import app.tags.model.NoteFolderAdapter;
import app.tags.model.ItemHandler;
import app.ui.rowmodel.PhotoGroupItem;
import corp.gps.gpsphoto.R;

public class PreviewImageBinding extends ItemInfoBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // No included layouts; preview_image is found by id as slot 3 of the 4-slot bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_image, 3);
    }
    
    
    private final View.OnClickListener mCallback1;
    private NoteFolderAdapter photoViewModel;
    private PhotoGroupItem previewItem;
    /**
     * Bits: 0x1 photoViewModel, 0x2 previewItem, 0x4 full refresh. The constructor's invalidateAll
     * replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mboundView0;

    public PreviewImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PreviewImageBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                );
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 select the two variables; any other id returns false.
        if (3 == variableId) {
            setPhotoViewModel((NoteFolderAdapter) variable);
        }
        else if (4 == variableId) {
            setPreviewItem((PhotoGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoViewModel(NoteFolderAdapter PhotoViewModel) {
        this.photoViewModel = PhotoViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1; the bit only schedules a pass, and onClick
            // reads photoViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPreviewItem(PhotoGroupItem PreviewItem) {
        this.previewItem = PreviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoGroupItem previewItem = this.previewItem;
        String previewItemSize = null;
        // 0x6 matches a new previewItem or a full refresh.
        long previewItemFlags = dirtyFlags & 0x6L;
        String previewItemTitle;

        // With a null item both strings stay null, yet the texts are still written when the mask
        // matches, so a null item writes null to both.
        if (previewItemFlags != 0 && previewItem != null) {
            previewItemSize = previewItem.getSize();
            previewItemTitle = previewItem.getTitle();
        } else {
            previewItemTitle = null;
        }
        if (previewItemFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, previewItemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, previewItemSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Only one callback exists, so sourceId is not checked; a null previewItem is passed
        // through as is, and a null adapter drops the click.
        ItemHandler photoViewModel = this.photoViewModel;
        PhotoGroupItem previewItem = this.previewItem;
        if (photoViewModel != null) {
            photoViewModel.onItemClick(previewItem);
        }
    }
}
