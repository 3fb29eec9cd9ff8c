/*
 * Binds a single-image row layout to a TagGroupItem and a ToolPickerAdapter. The item's getFirstId
 * value goes to bindColor on the image, and a click on the root layout is forwarded to the
 * adapter's onItemClick with the current item. Setters record what changed in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those flags under the object lock and
 * runs only the blocks whose masks match. The click listener is attached only on a full
 * invalidation, which the constructor triggers, and it reads both fields when the click happens
 * rather than at bind time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.ToolPickerAdapter;
import app.ui.rowmodel.TagGroupItem;

public class ActionItemBinding extends ImageBindingBase  implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // dirty flags
    private long dirtyFlags = -1L;

    public ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout: index 0 is the root ConstraintLayout and
        // index 1 is the image passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.mImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with the full-invalidation bit 0x4, so the first executeBindings
        // both binds the icon and attaches the click listener.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 maps to the adapter and 4 to the item; any other id returns false so the
        // caller knows it was not handled.
        if (3 == variableId) {
            setDetail((ToolPickerAdapter) variable);
        }
        else if (4 == variableId) {
            setUploadItem((TagGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable ToolPickerAdapter Detail) {
        this.mDataModel = Detail;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed, but no mask tested in executeBindings contains
            // it, because the adapter is only read when a click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUploadItem(@Nullable TagGroupItem UploadItem) {
        this.mViewModel = UploadItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagGroupItem ViewModel = mViewModel;
        int tagGroupItemIcon = 0;

        // Mask 0x6 is the item bit 0x2 plus the full bit 0x4. Example: after setUploadItem alone
        // the flags are 0x2, so the icon is rebound but the 0x4 block is skipped; with a null item
        // the icon id stays 0.
        if ((dirtyFlags & 0x6l) != 0) {
            if (ViewModel != null) {
                    tagGroupItemIcon = ViewModel.getFirstId();
            }
        }
        if ((dirtyFlags & 0x6l) != 0) {
            BindingAdaptersKt.bindColor(this.mImageView, Integer.valueOf(tagGroupItemIcon), null);
        }
        if ((dirtyFlags & 0x4l) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no included layouts to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4l;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize Data
        ItemHandler DataModel = mDataModel;
        TagGroupItem ViewModel = mViewModel;
        // is data binding property not null
        boolean DataModelBoolean = (DataModel) != (null);
        // With no adapter set the click is dropped; a null item is still passed on when an adapter
        // exists.
        if (DataModelBoolean) {
            DataModel.onItemClick(ViewModel);
        }
    }

}
