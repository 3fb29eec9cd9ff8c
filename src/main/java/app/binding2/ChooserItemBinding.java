/*
 * Binds a chooser row to an AccessSettingItem and an AccessModeAdapter. The item supplies a title
 * resource, an icon and a visibility flag for the image, while clicks and long clicks on the root
 * layout are forwarded to the adapter together with the item. Setters record a bit in dirtyFlags
 * and request a rebind; executeBindings takes and clears the bits under the lock and runs only the
 * matching blocks. Both listeners are attached only when the full-invalidation bit is set, which
 * the constructor ensures by calling invalidateAll after creating them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.generated.callback.ItemLongClickListener;
import app.tags.model.AccessModeAdapter;
import app.tags.model.ItemHandler;
import app.ui.rowmodel.AccessSettingItem;

public class ChooserItemBinding extends ImageTextBindingBase implements ItemLongClickListener.LongClickEventSource, ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // dirty flags
    private long dirtyFlags = -1L;

    public ChooserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields four views: the root layout at 0, an AppCompatImageView at 1, a text
        // view at 2 and an ImageView at 3, matching the casts passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ChooserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[3]
        );
        this.mTitleText.setTag(null);
        this.mRootLayout.setTag(null);
        this.mIconView.setTag(null);
        this.mImageView.setTag(null);
        setRootTag(root);
        // listeners
        longClickListener = new ItemLongClickListener(this, 2);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCategory((AccessModeAdapter) variable);
        }
        else if (4 == variableId) {
            setItem((AccessSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable AccessModeAdapter Category) {
        this.mDataModel = Category;
        synchronized(this) {
            // Bit 0x1 marks the adapter, but no mask in executeBindings includes it, because the
            // adapter is only read inside the click callbacks.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItem(@Nullable AccessSettingItem Item) {
        this.mViewModel = Item;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccessSettingItem ViewModel = mViewModel;

        int accessSettingItemTitle = 0;
        boolean accessSettingItemVisible;
        int accessSettingItemIcon;

        // Mask 0x6 covers the item bit 0x2 and the full bit 0x4. When the item is null or neither
        // bit is set, the icon is 0, visibility is false and the title stays 0.
        if ((dirtyFlags & 0x6l) != 0 && ViewModel != null) {
            accessSettingItemTitle = ViewModel.getTitleRes();
            accessSettingItemVisible = ViewModel.isVisible();
            accessSettingItemIcon = ViewModel.getIconRes();
        }
        else {
            accessSettingItemIcon = 0;
            accessSettingItemVisible = false;
        }
        // Example: setItem(null) leaves flags at 0x2, so this block runs with title 0, icon 0 and
        // visible false, while the listener block below is skipped.
        if ((dirtyFlags & 0x6l) != 0) {
            BindingAdaptersKt.bindTextRes(this.mTitleText, accessSettingItemTitle);
            BindingAdaptersKt.bindColor(this.mIconView, Integer.valueOf(accessSettingItemIcon), null);
            BindingAdaptersKt.bindIsVisibility(this.mImageView, accessSettingItemVisible);
        }
        // The listeners are fixed objects that read the fields at event time, so they only need
        // attaching after a full invalidation.
        if ((dirtyFlags & 0x4l) != 0) {
            this.mRootLayout.setOnClickListener(clickListener);
            this.mRootLayout.setOnLongClickListener(longClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public final boolean onLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize Data
        ItemHandler DataModel = mDataModel;
        AccessSettingItem ViewModel = mViewModel;
        // is data binding property not null
        boolean DataModelBoolean = (DataModel) != (null);
        // Without an adapter the long click returns false, so the event is not consumed.
        boolean DataModelOnItemLongClickDataModelCallbackArg_0ViewModel = false;
        if (DataModelBoolean) {
            DataModelOnItemLongClickDataModelCallbackArg_0ViewModel = DataModel.onItemLongClick(ViewModel);
        }
        return DataModelOnItemLongClickDataModelCallbackArg_0ViewModel;
    }
    private final android.view.View.OnLongClickListener longClickListener;
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize Data
        ItemHandler DataModel = mDataModel;
        AccessSettingItem ViewModel = mViewModel;
        // is data binding property not null
        boolean DataModelBoolean = (DataModel) != (null);
        // The item may be null here; only a missing adapter drops the click.
        if (DataModelBoolean) {
            DataModel.onItemClick(ViewModel);
        }
    }
    private final android.view.View.OnClickListener clickListener;

}
