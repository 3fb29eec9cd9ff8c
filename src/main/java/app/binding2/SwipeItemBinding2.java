/*
 * Concrete data binding for a swipeable tag row that maps fifteen view slots, keeps a tag adapter
 * as the item and an album entry as the row model, and records changes in a dirty mask. The
 * constructor builds the click and long-click handlers once, each with a source id, and they call
 * back into onClick and onLongClick, which forward to the adapter with the current row model.
 * executeBindings attaches these handlers on full invalidation, toggles the delete and edit views
 * from the adapter's state, and fills location, accuracy, icon, name and address from the row's
 * tag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import app.binding3.BindingAdaptersKt;
import app.ui.binding.TagBindingsKt;
import app.tag.model.Tag;
import app.tags.model.ItemHandler;
import app.tags.model.TagAdapter;
import app.ui.rowmodel.AlbumEntryItem;
import app.generated.callback.ClickHandler;
import app.generated.callback.ItemLongClickListener;
import corp.gps.gpsphoto.R;

public class SwipeItemBinding2 extends SwipeItemBinding implements ClickHandler.Listener, ItemLongClickListener.LongClickEventSource {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // There are no included layouts; views found by id fill slots 10 through 14 of the mapped
        // array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.selected_sheet, 10);
        VIEW_IDS.put(R.id.divider, 11);
        VIEW_IDS.put(R.id.right, 12);
        VIEW_IDS.put(R.id.divider2, 13);
        VIEW_IDS.put(R.id.divider3, 14);
    }

    private final ConstraintLayout content;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnLongClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;

    // 0x1 item, 0x2 listener, 0x4 invalidate all
    private long dirtyFlags = -1L;

    public SwipeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 sets the adapter as the item and id 4 the album entry as the listener; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setItem((TagAdapter) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setListener((AlbumEntryItem) variable);
        }
        return true;
    }

    private SwipeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8], (View) bindings[11], (View) bindings[13], (View) bindings[14]
        , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[10], (EasySwipeMenuLayout) bindings[0], (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]);
        this.firstContainer.setTag(null);
        this.deleteView.setTag(null);
        this.locationView.setTag(null);
        this.content = (ConstraintLayout) bindings[3];
        this.content.setTag(null);
        this.accuracyView.setTag(null);
        this.iconView.setTag(null);
        this.editView.setTag(null);
        this.swipeMenu.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ItemLongClickListener(this, 2);
        mCallback6 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 1);
        // Starting from full invalidation means the first pass attaches the handlers and binds
        // every view.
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
            // 4 is the invalidate-all bit, the only bit that attaches the click handlers.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read once, so a branch uses one consistent adapter and row model; with a
        // null adapter every click does nothing.
        AlbumEntryItem viewModel = this.viewModel;
        TagAdapter item = this.model;

        switch(sourceId) {
            case 1: {
                boolean zero = false;
                zero = (item != null);
                if (zero) {
                    ItemHandler listenerSelectId = item;
                    listenerSelectId.onItemClick(viewModel);
                }
                break;
            }
            // Delete (3) and edit (4) both call selectItem on the adapter with the row model.
            case 3: {
                boolean zero = false;
                zero = (item != null);
                if (zero) {
                    TagAdapter listenerUnselect = item;
                    listenerUnselect.selectItem(viewModel);
                }
                break;
            }
            case 4: {
                boolean zero = false;
                zero = (item != null);
                if (zero) {
                    TagAdapter TagBindingsselect = item;
                    TagBindingsselect.selectItem(viewModel);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onLongClick(int sourceId , android.view.View callbackArg_0) {
        AlbumEntryItem viewModel = this.viewModel;
        boolean itemJavaLangObjectNull = false;
        TagAdapter item = this.model;
        boolean result = false;

        // With a null adapter the result stays false and nothing is called.
        itemJavaLangObjectNull = (item != null);
        if (itemJavaLangObjectNull) {
            ItemHandler listenerSelect = item;
            result = listenerSelect.onItemLongClick(viewModel);
        }
        return result;
    }
    /**
     * Sets bit 0x1 and notifies property id 3, the same id setVariable uses for the item.
     */
    public void setItem(TagAdapter item) {
        this.model = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and notifies property id 4, the id setVariable maps here.
     */
    public void setListener(AlbumEntryItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TagAdapter item = this.model;
        Tag JavaLangObjectNullViewModelAlbumGet = null;
        AlbumEntryItem viewModel = this.viewModel;

        boolean itemInitial = false;
        boolean edit = false;
        boolean item0Changed = false;
        // Mask 0x5 is item (0x1) or invalidate-all (0x4); with a null adapter both flags stay
        // false and are still bound below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                item0Changed = item.getChanged();
                itemInitial = item.getInitial();
            }
        }
        // Mask 0x6 is row model (0x2) or invalidate-all; with a null row model the tag stays null
        // and edit stays false, and the binders still run with those values.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                JavaLangObjectNullViewModelAlbumGet = viewModel.getAlbum();
                edit = viewModel.isEdit();
            }

        }

        // The handlers are final fields that never change, so attaching them once on full
        // invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstContainer.setOnClickListener(mCallback3);
            this.firstContainer.setOnLongClickListener(mCallback5);
            this.deleteView.setOnClickListener(mCallback6);
            this.editView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.bindIsVisibility(this.deleteView, itemInitial);
            BindingAdaptersKt.bindIsVisibility(this.editView, item0Changed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every tag binder gets the same tag from the row model.
            TagBindingsKt.bindTagLocation(this.locationView, JavaLangObjectNullViewModelAlbumGet, null);
            BindingAdaptersKt.bindIsVisibility(this.content, edit);
            TagBindingsKt.bindTagAccuracy((TextView) this.accuracyView, JavaLangObjectNullViewModelAlbumGet, (androidx.lifecycle.MutableLiveData) null);
            TagBindingsKt.bindTagImage(this.iconView, JavaLangObjectNullViewModelAlbumGet, false);
            TagBindingsKt.bindTagName(this.titleView, JavaLangObjectNullViewModelAlbumGet, null);
            TagBindingsKt.bindTagAddress(this.subtitleView, JavaLangObjectNullViewModelAlbumGet, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false.
        return false;
    }

}
