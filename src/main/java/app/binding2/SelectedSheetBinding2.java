/*
 * Concrete binding for a selectable item row that shows a label item's text and visibility and
 * forwards taps and long presses to a selection handler. The two setters store their value, set a
 * dirty bit and request a rebind. executeBindings applies the text and visibility when the item or
 * a full pass is marked, and attaches both listeners to the outer container only on a full pass.
 * Clicks read the handler and item from the fields at the moment of the event.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.tags.model.ItemHandler;
import app.tags.model.SimpleImageAdapter;
import app.ui.rowmodel.LabelItem;
import app.generated.callback.ClickHandler;
import app.generated.callback.ItemLongClickListener;
import corp.gps.gpsphoto.R;

public class SelectedSheetBinding2 extends ImageItemBinding implements ItemLongClickListener.LongClickEventSource, ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES_SHEET = null;
    /**
     * Maps the view with id selected_sheet to slot 3 of the bindings array, which the constructor
     * hands to the superclass as its second image view.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.selected_sheet, 3);
    }

    private final ConstraintLayout innerContainer;
    private final ConstraintLayout container;
    /**
     * Bit meanings: 1 is the handler, 2 the item and 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SelectedSheetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES_SHEET, VIEW_IDS));
    }

    private SelectedSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3]);
        ConstraintLayout outercontainer = (ConstraintLayout) bindings[0];
        this.container = outercontainer;
        this.container.setTag((Object) null);
        ConstraintLayout innerOutercontainer = (ConstraintLayout) bindings[2];
        this.innerContainer = innerOutercontainer;
        this.innerContainer.setTag((Object) null);
        this.root.setTag((Object) null);
        this.setRootTag(root);
        // Long press and tap each get a callback object that routes back to onLongClick and
        // onClick with ids 1 and 2; neither method looks at the id.
        this.longClickListener = new ItemLongClickListener(this, 1);
        this.clickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    public void setSelectionHandler(SimpleImageAdapter handler) {
        this.dataViewModel = handler;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, so a new handler takes effect at the next
            // click without any view update.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setSelectableItem(LabelItem imageItem) {
        this.imageViewModel = imageItem;
        synchronized (this) {
            // Bit 2 falls in mask 6, so the text and visibility are rebound.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    private final View.OnLongClickListener longClickListener;

    @Override
    public final boolean onLongClick(int sourceId, View viewInstance) {
        ItemHandler handler = this.dataViewModel;
        LabelItem item = this.imageViewModel;
        // With no handler the long press is reported as not consumed. The item may be null and is
        // passed through as it is.
        return handler != null ?
                handler.onItemLongClick(item) : false;
    }

    private final View.OnClickListener clickListener;

    @Override
    public final void onClick(int sourceId, View viewInstance) {
        ItemHandler subListViewModel = this.dataViewModel;
        LabelItem item = this.imageViewModel;
        if (subListViewModel != null) {
            subListViewModel.onItemClick(item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 4, so the next pass binds the row data and attaches both listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setSelectionHandler((SimpleImageAdapter) value);
        } else if (4 == variableId) {
            this.setSelectableItem((LabelItem) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = null;
        LabelItem imageItemData = this.imageViewModel;
        boolean visible = false;
        // Mask 6 is the item bit or a full pass. If the item is null while marked, text stays null
        // and visible stays false, and those values are still applied.
        long dirtyParams = dirtyFlags & 6L;
        if (dirtyParams != 0L && imageItemData != null) {
            text = imageItemData.getText();
            visible = imageItemData.isVisible();
        }

        // Bit 4 is only set by invalidateAll, so the listeners are attached on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnLongClickListener(this.longClickListener);
            this.container.setOnClickListener(this.clickListener);
        }

        if (dirtyParams != 0L) {
            BindingAdaptersKt.bindIsVisibility(this.innerContainer, visible);
            BindingAdaptersKt.bindMutableTag(this.root, text, null
                    , null, true, 5,
                    false);
        }
    }
}
