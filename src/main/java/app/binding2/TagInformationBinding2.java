/*
 * Binds the tag information screen as a shell around two included bindings: an action bar, and the
 * information content inside a scroll view. Setting the fragment, main view model or tag view
 * model sets a bit and requests a rebind. executeBindings forwards each changed variable to the
 * includes that use it and then runs their pending bindings. Bits: 0x1 action bar include, 0x2
 * content include, 0x4 fragment, 0x8 main view model, 0x10 tag view model, 0x20 full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public class TagInformationBinding2 extends TagInformationBinding
		{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static {
		// Four slots. Slot 0, the root, includes the action bar layout into slot 2, and slot 1,
		// the scroll view, includes the content layout into slot 3. VIEW_IDS is null because no
		// other view is looked up by id.
		INCLUDES = new ViewDataBinding.IncludedLayouts(4);
		INCLUDES.setIncludes(0
			, new String[] {"action_bar_tag_information"}
            , new int[] {2}
            , new int[] { corp.gps.gpsphoto.R.layout.action_bar_tag_information});
		INCLUDES.setIncludes(1
			, new String[] {"container_fragment_tag_information"}
            , new int[] {3}
            , new int[] { corp.gps.gpsphoto.R.layout.container_fragment_tag_information});
		VIEW_IDS = null;

	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final NestedScrollView scrollView;

	// bits of the included layouts and variables that still have to be bound
	private long dirtyFlags = -1L;

	public TagInformationBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
	}

	private  TagInformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observed local fields: 0 for the action bar and 1 for the content binding, which
		// onFieldChange maps to bits 0x1 and 0x2.
		super(bindingComponent, root, 2
				, (ActionBarTagBinding) bindings[2]
				, (TagInformationBaseBinding) bindings[3]
				);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.scrollView = ((NestedScrollView) bindings[1]);
		this.scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setFragment((TagInformationFragment) variable);
		} else if (1 == variableId) {
			setMainViewModel((MainNavigationViewModel) variable);
		} else if (4 == variableId) {
			setTagViewModel((TagViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setFragment(@Nullable TagInformationFragment fragment) {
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
	public void setTagViewModel(@Nullable TagViewModel tagViewModel) {
		this.mTagViewModel = tagViewModel;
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
		// Pending work in either include counts as pending here.
		if (actionBar.hasPendingBindings()) {
			return true;
		}
		if (infoBase.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x20L;
		}
		// Both includes are reset too, since their flags are kept apart from this one.
		actionBar.invalidateAll();
		infoBase.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeActionBar((ActionBarTagBinding) object, fieldId);
			case 1 :
				return onChangeContent((TagInformationBaseBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeActionBar(ActionBarTagBinding ActionBar, int fieldId) {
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
	private boolean onChangeContent(TagInformationBaseBinding Content, int fieldId) {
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
		TagInformationFragment fragment = this.mFragment;
		// mainViewModel
		MainNavigationViewModel mainViewModel = this.mMainViewModel;
		// tagViewModel
		TagViewModel tagViewModel = this.mTagViewModel;

		// 0x28 is a new main view model or a full rebind, and only the action bar receives it.
		// Example: setMainViewModel gives 0x8, and 0x8 & 0x28 = 0x8, while 0x8 & 0x24 and 0x8 &
		// 0x30 are 0, so only this branch runs.
		if ((dirtyFlags & 0x28L) != 0) {
				this.actionBar.setMainViewModel(mainViewModel);
		}
		if ((dirtyFlags & 0x24L) != 0) {
				// Under 0x24 the fragment goes to both includes.
				this.actionBar.setFragment(fragment);
				this.infoBase.setFragment(fragment);
		}
		if ((dirtyFlags & 0x30L) != 0) {
				this.infoBase.setTagViewModel(tagViewModel);
		}
		// Run after the setters above so each include binds the variables of this same pass.
		executeBindingsOn(actionBar);
		executeBindingsOn(infoBase);
	}
}
