/*
 * Binds the recently-deleted screen. It drives an included action bar binding, a RecyclerView fed
 * with the fragment's tag adapter, a list layout bound to the deleted view model's
 * default-visibility LiveData, and three texts whose clicks go to the fragment. Setters and change
 * callbacks set bits and request a rebind. executeBindings clears the bits under the lock,
 * forwards variables to the include, updates its own views, then runs the include's pending work.
 * Bits: 0x1 action bar, 0x2 visibility LiveData, 0x4 fragment, 0x8 main view model, 0x10 deleted
 * view model, 0x20 full rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.TagAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.deleted.PhotoTagViewModel;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragment;

@SuppressWarnings("unchecked")
public class RecentlyDeletedBinding4 extends RecentlyDeletedBinding3
		implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static {
		// Eight binding slots. Slot 0, the root, contains the action_bar_deleted_recently layout,
		// whose binding lands in slot 6.
		INCLUDES = new ViewDataBinding.IncludedLayouts(8);
		INCLUDES.setIncludes(0
			, new String[] {"action_bar_deleted_recently"}
            , new int[] {6}
            , new int[] { corp.gps.gpsphoto.R.layout.action_bar_deleted_recently});
		VIEW_IDS = new SparseIntArray();

		VIEW_IDS.put(R.id.divider, 7);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final AppCompatTextView titleText;
	@NonNull
	private final AppCompatTextView subtitleText;
	@NonNull
	private final AppCompatTextView emptyText;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener deleteClickListener;
	@Nullable
	private final android.view.View.OnClickListener restoreClickListener;
	@Nullable
	private final android.view.View.OnClickListener emptyClickListener;

	// bits of the included layout, the state and variables that still have to be bound
	private long dirtyFlags = -1L;

	public RecentlyDeletedBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Slots: 0 root, 1 deleted list, 2 list layout, 3 title, 4 subtitle, 5 empty text, 6
		// included action bar, 7 divider.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
	}

	private  RecentlyDeletedBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observed local fields: 0 for the included action bar and 1 for the visibility
		// LiveData, matching onFieldChange.
		super(bindingComponent, root, 2
				, (RecentlyDeletedBinding) bindings[6]
				, (ConstraintLayout) bindings[2]
				, (RecyclerView) bindings[1]
				, (View) bindings[7]
				);
		this.listLayout.setTag(null);
		this.deletedList.setTag(null);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.titleText = ((AppCompatTextView) bindings[3]);
		this.titleText.setTag(null);
		this.subtitleText = ((AppCompatTextView) bindings[4]);
		this.subtitleText.setTag(null);
		this.emptyText = ((AppCompatTextView) bindings[5]);
		this.emptyText.setTag(null);
		setRootTag(root);
		// These source ids decide which fragment method onClick calls: 1 restore, 2 empty, 3
		// delete.
		deleteClickListener = new ClickHandler(this, 3);
		restoreClickListener = new ClickHandler(this, 1);
		emptyClickListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setFragment((RecentlyDeletedFragment) variable);
		} else if (1 == variableId) {
			setMainViewModel((MainNavigationViewModel) variable);
		} else if (4 == variableId) {
			setDeletedViewModel((PhotoTagViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setFragment(@Nullable RecentlyDeletedFragment fragment) {
		this.mFragment = fragment;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel) {
		this.mMainViewModel = mainViewModel;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setDeletedViewModel(@Nullable PhotoTagViewModel deletedViewModel) {
		this.mDeletedViewModel = deletedViewModel;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The binding also counts as pending when only the included action bar still has work, so
		// callers that flush bindings reach it too.
		if (recentlyDeleted.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x20L;
		}
		// The included binding is reset as well, since its flags are kept apart from these.
		recentlyDeleted.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeActionBar((RecentlyDeletedBinding) object, fieldId);
			case 1 :
				return onChangeItemsState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeActionBar(RecentlyDeletedBinding ActionBar, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeItemsState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemsState, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// fragment
		RecentlyDeletedFragment fragment = this.mFragment;
		// mainViewModel
		MainNavigationViewModel mainViewModel = this.mMainViewModel;
		// deletedViewModel
		PhotoTagViewModel deletedViewModel = this.mDeletedViewModel;
		// fragmentTagAdapter
		TagAdapter fragmentTagAdapter = null;
		// deletedViewModel default visibility
		androidx.lifecycle.MutableLiveData<java.lang.Integer> deletedViewModelDefaultVisibility = null;

		// 0x24 is a new fragment or a full rebind. With no fragment, the adapter stays null and
		// null is passed to bindRecyclerViewAdapter.
		if ((dirtyFlags & 0x24L) != 0 && fragment != null) {
			fragmentTagAdapter = fragment.getTagAdapter();
		}
		// 0x32 is a new LiveData value, a new deleted view model or a full rebind. Re-registering
		// slot 1 each time makes the binding observe the current LiveData, and a null argument
		// drops the old one.
		if((dirtyFlags & 0x32L) != 0) {
				if(deletedViewModel != null) {
					deletedViewModelDefaultVisibility = deletedViewModel.getDefaultVisibility();
				}
			updateLiveDataRegistration(1, deletedViewModelDefaultVisibility);

					if(deletedViewModelDefaultVisibility != null) {
						java.lang.Integer deletedViewModelDefaultVisibilityGetValue = deletedViewModelDefaultVisibility.getValue();
					}
		}
		if ((dirtyFlags & 0x28L) != 0) {
				// Under 0x28 the included binding gets the main view model only when it or a full
				// rebind is pending. Example: setDeletedViewModel alone gives 0x10, and 0x10 &
				// 0x28 = 0, so this branch is skipped while the 0x30 and 0x32 branches still
				// match.
				this.recentlyDeleted.setViewModel(mainViewModel);
		}
		if ((dirtyFlags & 0x24L) != 0) {
				this.recentlyDeleted.setFragment(fragment);
				BindingAdaptersKt.bindRecyclerViewAdapter(this.deletedList, 0, fragmentTagAdapter, false);
		}
		if ((dirtyFlags & 0x30L) != 0) {
				this.recentlyDeleted.setDeletedViewModel(deletedViewModel);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			BindingAdaptersKt.bindMutableVisibility(this.listLayout, deletedViewModelDefaultVisibility, null);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// By the source ids wired in the constructor, the title text triggers onRestoreClick,
			// the subtitle onEmptyClick and the empty text onDeleteClick.
			this.titleText.setOnClickListener(this.restoreClickListener);
			this.subtitleText.setOnClickListener(this.emptyClickListener);
			this.emptyText.setOnClickListener(this.deleteClickListener);
		}
		// Runs last so the included binding sees the variables just forwarded to it in this pass.
		executeBindingsOn(recentlyDeleted);
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// Each case reads the fragment at click time; with no fragment set, the click is ignored.
		switch(sourceId) {
			case 3: {
				boolean handlerJavaLangObjectNull = false;
				// fragment
				RecentlyDeletedFragment fragment1 = this.mFragment;

				handlerJavaLangObjectNull = (fragment1) != (null);
				if (handlerJavaLangObjectNull) {
					fragment1.onDeleteClick();
				}
				break;
			}
			case 1: {
				boolean handlerJavaLangObjectNull = false;
				// fragment
				RecentlyDeletedFragment fragment1 = this.mFragment;

				handlerJavaLangObjectNull = (fragment1) != (null);
				if (handlerJavaLangObjectNull) {
					fragment1.onRestoreClick();
				}
				break;
			}
			case 2: {
				boolean handlerJavaLangObjectNull = false;
				// fragment
				RecentlyDeletedFragment fragment1 = this.mFragment;

				handlerJavaLangObjectNull = (fragment1) != (null);
				if (handlerJavaLangObjectNull) {
					fragment1.onEmptyClick();
				}
				break;
			}
		}
	}

}
