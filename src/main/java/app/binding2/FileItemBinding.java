/*
 * Binds one list row to an AlbumItem and routes its clicks to an ItemSelection. Each setter stores
 * its variable, ORs a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the instance lock and writes only the views those bits select: 0x1 is the selection,
 * 0x2 the album item and 0x4 a full refresh that also attaches both click listeners. The row view
 * and the arrow view share one onClick, told apart by the ids given to their ClickHandlers, and it
 * reads the current fields at click time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.ItemSelection;
import app.ui.rowmodel.AlbumItem;

public class FileItemBinding extends ItemBinding2 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        INCLUDES = null;
        viewIdMap = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View divider1;
    // listeners
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener rootClickListener;

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots in the array; with no include table and no id map,
        // every slot comes from the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, viewIdMap));
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[2]
        );
        // Clears the tags on the bound views once mapBindings has used them to fill the slots.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider1 = (View) bindings[1];
        this.divider1.setTag(null);
        this.arrowView.setTag(null);
        this.countView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new ClickHandler(this, 2);
        // Ids 1 and 2 are the sourceId values that onClick branches on.
        rootClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x4 already falls inside every mask that
            // executeBindings tests.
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
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged in the setters. Any other id
        // leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setItemModel((ItemSelection) variable);
        } else if (4 == variableId) {
            setItemState((AlbumItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemSelection ItemModel) {
        this.itemSelection = ItemModel;
        synchronized (this) {
            // 0x1 is in neither mask of executeBindings: calling only setItemModel gives 0x1 & 0x6
            // = 0 and 0x1 & 0x4 = 0, so no view is written. The new selection is still used,
            // because onClick reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItemState(@Nullable AlbumItem ItemState) {
        this.albumItem = ItemState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one step, so a setter that runs during the bind sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumItem itemState = this.albumItem;
        boolean itemStateLocked = false;
        String itemStatePhotoCountLabel = null;
        boolean itemStateSelected;
        String itemStateTitle;
        String itemStateName;

        // Mask 0x6 means a new item or a full refresh. With a null item the views get null text
        // and false flags, so the old row contents are overwritten.
        if ((dirtyFlags & 0x6L) != 0 && itemState != null) {
            itemStatePhotoCountLabel = itemState.getPhotoCountLabel();
            itemStateLocked = itemState.isLocked();
            itemStateSelected = itemState.isSelected();
            itemStateName = itemState.getName();
            itemStateTitle = itemState.getTitle();
        } else {
            itemStateTitle = null;
            itemStateName = null;
            itemStateSelected = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemStateTitle);
            BindingAdaptersKt.bindIsVisibility(this.divider1, itemStateSelected);
            BindingAdaptersKt.bindIsVisibility(this.arrowView, itemStateLocked);
            TextViewBindingAdapter.setText(this.countView, itemStatePhotoCountLabel);
            BindingAdaptersKt.bindMutableTag(this.iconView, itemStateName, null, null, false, 12, false);
        }
        // The listeners are attached only on a full refresh, because they read the fields at click
        // time and never need rebinding when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.arrowView.setOnClickListener(secondaryClickListener);
        }
    }

    // source 1: click on the whole row, source 2: click on the lock icon
    @Override
    public final void onClick(int sourceId, View view) {
        // A null selection makes the click a no-op, but a null album item is still passed on.
        // Source ids other than 1 and 2 are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ItemSelection itemSelection = this.itemSelection;
                AlbumItem itemState = this.albumItem;
                if ((itemSelection != null) ? true : false) {
                    itemSelection.onIconClick(view, itemState);
                }
            }
        } else {
            ItemHandler itemHandler = this.itemSelection;
            AlbumItem itemState = this.albumItem;
            if ((itemHandler != null) ? true : false) {
                itemHandler.onItemClick(itemState);
            }
        }
    }
}
