/*
 * Binds one photo row: the PhotoItem's formatted date and its title go into two text views, and a
 * tap on the row is passed to the item model. Setters set dirty bits and request a rebind.
 * executeBindings rereads the PhotoItem only when it or a full rebind is flagged. The click
 * callback reads both fields when the tap happens, so replacing the item model needs no view
 * update.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.NoteAdapter;
import app.ui.rowmodel.PhotoItem;
import corp.gps.gpsphoto.R;

public class PhotoItemBinding extends TextPairBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        // The image and divider views are found by id and placed in slots 3 and 4 of the five-slot
        // array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image, 3);
        VIEW_IDS.put(R.id.divider, 4);
    }

    private final ConstraintLayout container;

    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 item model, 0x2 photo info, 0x4 rebind all.
     */
    private long mDirtyFlags = -1;

    public PhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 4 select the item model and the photo info; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setItemModel((NoteAdapter) variable);
        } else if (4 == variableId) {
            setPhotoInfo((PhotoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x1 is set, and no branch of executeBindings binds a view for it alone; the click
     * callback picks up the new model itself.
     */
    public void setItemModel(@Nullable NoteAdapter ItemModel) {
        this.dataModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setPhotoInfo(@Nullable PhotoItem PhotoInfo) {
        this.viewModel = PhotoInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so changes made during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoItem viewModel = this.viewModel;
        java.lang.String viewModelGetDate = null;
        java.lang.String viewModelGetTitle = null;

        // 0x6 matches a new PhotoInfo or a full rebind; with a null PhotoInfo both texts are set
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // Both values are read from the same PhotoItem; the date is formatted with the
                // full date format.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelGetDate = app.binding3.FormatUtils.INSTANCE.simpleDataFormat(viewModel.getDate(), corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats.DATE_FULL_FORMAT, "");
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                }
            }
        }
        // The listener never changes, so it is attached only on a full rebind (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelGetTitle);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataModel
        ItemHandler dataModel = this.dataModel;
        // viewModel
        PhotoItem viewModel = this.viewModel;


        // dataModel != null
        boolean dataModelJavaLangObjectNull = (dataModel) != (null);
        // dataModel.onItemClick(viewModel)
        if (dataModelJavaLangObjectNull) {


            // The PhotoInfo is passed as read at tap time and may be null.
            dataModel.onItemClick(viewModel);
        }
    }
}
