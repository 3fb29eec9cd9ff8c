/*
 * Binds the pattern-lock settings screen: the title text is bound through bindMutablePinTitle to
 * the access view model's state LiveData, and a click on the change-pin text calls
 * navigateToChangePin on the main navigation view model. Setters and LiveData changes set bits in
 * dirtyFlags and request a rebind. executeBindings reads and clears the bits under the lock,
 * re-registers the state LiveData in observed slot 0 and updates the title. Bits: 0x1 state value,
 * 0x2 main view model, 0x4 access view model, 0x8 full rebind.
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

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.AccessBindingsKt;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState;
import corp.gps.gpsphoto.utils.patternlock.PatternLockView;

@SuppressWarnings("unchecked")
public class PatternLockBinding2 extends PatternLockBinding
		implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();

		VIEW_IDS.put(R.id.pattern_lock_view, 3);
		VIEW_IDS.put(R.id.bottom_chooser, 4);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final AppCompatTextView changePinText;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener clickListener;

	// bits of the state and variables that still have to be bound
	private long dirtyFlags = -1L;

	public PatternLockBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: 0 root, 1 title, 2 change-pin text, 3 pattern lock view, 4 bottom chooser.
		// Only slots 3 and 4 are looked up by id through VIEW_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
	}

	private  PatternLockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (ConstraintLayout) bindings[4]
				, (PatternLockView) bindings[3]
				, (AppCompatTextView) bindings[1]
				);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.changePinText = ((AppCompatTextView) bindings[2]);
		this.changePinText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setMainViewModel((MainNavigationViewModel) variable);
		} else if (4 == variableId) {
			setAccessViewModel((SettingsAccessViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel) {
		this.mMainViewModel = mainViewModel;
		synchronized(this) {
			// Bit 0x2 is in no mask of executeBindings, so a new main view model changes no view;
			// onClick reads the field when the change-pin text is tapped.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setAccessViewModel(@Nullable SettingsAccessViewModel accessViewModel) {
		this.mAccessViewModel = accessViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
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
			// Replaces all pending bits with 0x8, which both mask 0xd and the listener check
			// include.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeAccessState((androidx.lifecycle.MutableLiveData<SettingsAccessFragmentState>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAccessState(androidx.lifecycle.MutableLiveData<SettingsAccessFragmentState> AccessState, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					// A new value in the observed state LiveData sets 0x1; returning true makes
					// the library schedule a rebind.
					dirtyFlags |= 0x1L;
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
		// accessViewModel state
		androidx.lifecycle.MutableLiveData<SettingsAccessFragmentState> accessViewModelState = null;
		// accessViewModel
		SettingsAccessViewModel accessViewModel = this.mAccessViewModel;

		// 0xd is 0x1 | 0x4 | 0x8: a new state value, a new access view model or a full rebind.
		// Example: setAccessViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so the state is fetched
		// again.
		if ((dirtyFlags & 0xdL) != 0) {
			if (accessViewModel != null) {
				accessViewModelState = accessViewModel.getState();
			}
			// Called even when the state is null, so an old LiveData stops being observed once the
			// view model is cleared or replaced.
			updateLiveDataRegistration(0, accessViewModelState);

			if (accessViewModelState != null) {
				SettingsAccessFragmentState accessViewModelStateGetValue = accessViewModelState.getValue();
			}
		}

		if ((dirtyFlags & 0x8L) != 0) {
			this.changePinText.setOnClickListener(this.clickListener);
		}

		if ((dirtyFlags & 0xdL) != 0) {
			// The LiveData object itself, possibly null, is passed rather than its current value.
			AccessBindingsKt.bindMutablePinTitle(this.titleText, accessViewModelState);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		boolean viewModelJavaLangObjectNull = false;
		// mainViewModel
		MainNavigationViewModel mainViewModel = this.mMainViewModel;

		viewModelJavaLangObjectNull = (mainViewModel) != (null);
		// A tap before a main view model is set does nothing.
		if (viewModelJavaLangObjectNull) {
			mainViewModel.navigateToChangePin();
		}
	}

}
