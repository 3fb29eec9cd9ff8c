/*
 * Binds a selectable tag tile. The tile's image shows the tag from an AlbumLinkItem, a status
 * overlay follows the item's selected flag, and tapping the sheet hands the item to the
 * TagPhotoAdapter. setSheet and setPageInfo store into inherited fields and set dirty bits 0x1 and
 * 0x2. executeBindings re-reads the item's tag and selection when bit 0x2 or the full-rebind bit
 * 0x4 is set. The adapter is read only when a click arrives, so changing it updates no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.TagPhotoAdapter;
import app.tag.model.Tag;
import app.ui.rowmodel.AlbumLinkItem;
import app.binding3.BindingAdaptersKt;
import app.ui.binding.TagBindingsKt;
import corp.gps.gpsphoto.R;

public class SelectedSheetBinding extends SimpleImageBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mSheetLayout;
    private final ConstraintLayout mStatusLayout;

    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // The selected_sheet view is found by id into slot 3, which becomes the second image view
        // passed to the parent constructor; slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.selected_sheet, 3);
    }

    public SelectedSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the sheet adapter and id 4 the page item; any other id is rejected with false.
        if (3 == variableId) {
            setSheet((TagPhotoAdapter) variable);
        }
        else if (4 == variableId) {
            setPageInfo((AlbumLinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sheet
        ItemHandler sheet = this.photoViewModel;
        // pageInfo
        AlbumLinkItem pageInfo = this.itemViewModel;
        // sheet != null
        boolean sheetJavaLangObjectNull = false;



        // Both values are read at click time. A null sheet drops the click, while a null pageInfo
        // is still passed on to onItemClick.
        sheetJavaLangObjectNull = (sheet) != (null);
        if (sheetJavaLangObjectNull) {




            sheet.onItemClick(pageInfo);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private SelectedSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3]
            );
        this.mSheetLayout = (ConstraintLayout) bindings[0];
        this.mSheetLayout.setTag(null);
        this.mStatusLayout = (ConstraintLayout) bindings[2];
        this.mStatusLayout.setTag(null);



        this.iconView.setTag(null);

        setRootTag( root );
        // listeners

        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setSheet(TagPhotoAdapter sheet) {


        this.photoViewModel = sheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPageInfo(AlbumLinkItem pageInfo) {
        this.itemViewModel = pageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pageInfo
        AlbumLinkItem pageInfo = this.itemViewModel;
        // pageInfo.getTag()
        Tag pageInfoGetTag = null;
        // pageInfo.getSelected()
        boolean pageInfoGetSelected = false;

        // Mask 0x6 combines the page-item bit 0x2 with the full-rebind bit 0x4. When pageInfo is
        // null, the defaults (a null tag and false selection) are what get bound.
        if((dirtyFlags & 0x6L) != 0) {



                if(pageInfo != null) {
                    // read pageInfo.getTag()
                    pageInfoGetTag = pageInfo.getTag();
                    // read pageInfo.getSelected()
                    pageInfoGetSelected = pageInfo.getSelected();
                }
        }
        // The click listener and the fixed bindMutableTag call are applied only on a full rebind,
        // so setting a new page item does not redo them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mSheetLayout.setOnClickListener(mCallback);
            BindingAdaptersKt.bindMutableTag(this.iconView, null, null, null, true, 5, false);
        }
        // Example: after setPageInfo the word is 0x2, and 0x2 & 0x6 is non-zero, so the status
        // visibility and tag image refresh. After setSheet alone it is 0x1, which matches neither
        // mask and changes no view.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindIsVisibility(this.mStatusLayout, pageInfoGetSelected);
            TagBindingsKt.bindTagImage(this.iconView, pageInfoGetTag, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
