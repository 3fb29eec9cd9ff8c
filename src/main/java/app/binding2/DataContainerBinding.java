/*
 * Binds one list row: the title text comes from a TextItem, and a click on the root layout is
 * passed to a NoteInfoAdapter. Setters store their object, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock and updates only the views whose bits
 * are set. Clicks return through a ClickHandler to onClick.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.NoteInfoAdapter;
import app.ui.rowmodel.TextItem;
import corp.gps.gpsphoto.R;

public class DataContainerBinding extends ItemBinding
		implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();

		VIEW_IDS.put(R.id.data_container, 2);
		VIEW_IDS.put(R.id.divider3, 3);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener clickListener;

	// bits of the variables that still have to be bound
	private long dirtyFlags = -1L;

	public DataContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 root layout, 1 title text, 2 data container, 3 divider; the private
		// constructor casts each by its index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
	}

	private  DataContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[2]
				, (View) bindings[3]
				, (AppCompatTextView) bindings[1]
				);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (3 == variableId) {
			setItemViewModel((NoteInfoAdapter) variable);
		} else if (4 == variableId) {
			setDeletedItem((TextItem) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setItemViewModel(@Nullable NoteInfoAdapter itemViewModel) {
		this.mAdapter = itemViewModel;
		synchronized(this) {
			// Bit 0x1 marks the adapter, and no mask in executeBindings includes it, so changing
			// only the adapter redraws nothing. It takes effect through onClick, which reads the
			// field at click time.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	public void setDeletedItem(@Nullable TextItem deletedItem) {
		this.mItem = deletedItem;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is an assignment, not an OR: pending bits are dropped and replaced by 0x4,
			// which every mask in executeBindings includes, so the next pass rebinds everything.
			dirtyFlags = 0x4L;
		}
		requestRebind();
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
		// deletedItemTitle
		java.lang.String deletedItemTitle = null;
		// deletedItem
		TextItem deletedItem = this.mItem;

		// 0x6 is the item bit 0x2 plus the full-rebind bit 0x4. Example: after setDeletedItem
		// alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is read; a null item leaves
		// the title null.
		if ((dirtyFlags & 0x6L) != 0) {
				if(deletedItem != null) {
					deletedItemTitle = deletedItem.getTitle();
				}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, deletedItemTitle);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		boolean viewModelJavaLangObjectNull = false;
		// itemViewModel
		ItemHandler itemViewModel1 = this.mAdapter;
		// deletedItem
		TextItem deletedItem = this.mItem;

		// A click with no adapter set is ignored; the item is passed even when null.
		viewModelJavaLangObjectNull = (itemViewModel1) != (null);
		if (viewModelJavaLangObjectNull) {
			itemViewModel1.onItemClick(deletedItem);
		}
	}
}
