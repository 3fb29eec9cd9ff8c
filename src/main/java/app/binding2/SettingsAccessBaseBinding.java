/*
 * Abstract binding base for the access settings screen. It holds eight included child bindings and
 * three nullable variables: access view model, main navigation view model and fragment. The
 * constructor stores each child and registers it with setContainedBinding. Subclasses implement
 * the three setters, and the getters return whatever a subclass last stored in the protected
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public abstract class SettingsAccessBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final AbstractAccessBinding includeOne;
	@NonNull
	public final SettingsAccessBinding4 includeTwo;
	@NonNull
	public final MainBinding includeThree;
	@NonNull
	public final SettingsAccessBinding5 includeFour;
	@NonNull
	public final SettingsAccessBinding3 includeFive;
	@NonNull
	public final SettingsAccessBinding includeSix;
	@NonNull
	public final AccessBindingBase includeSeven;
	@NonNull
	public final BaseSettingsAccessBinding includeEight;
	// variables
	@Nullable
	protected SettingsAccessViewModel accessViewModel;
	@Nullable
	protected MainNavigationViewModel mainViewModel;
	@Nullable
	protected SettingsAccessFragment fragment;

	protected SettingsAccessBaseBinding(Object bindingComponent, View root, int localFieldCount
		, AbstractAccessBinding includeOne
		, SettingsAccessBinding4 includeTwo
		, MainBinding includeThree
		, SettingsAccessBinding5 includeFour
		, SettingsAccessBinding3 includeFive
		, SettingsAccessBinding includeSix
		, View divider
		, View dvPinSeparator
		, View locationDivider
		, View timeFirstDivider
		, View timeSecondDivider
		, View dvDeviceCategory
		, View view1
		, AccessBindingBase includeSeven
		, BaseSettingsAccessBinding includeEight
		) {
		super(bindingComponent, root, localFieldCount);
		this.includeOne = includeOne;
		// Registering a child makes it treat this binding as its container, so a rebind the child
		// requests is scheduled through this binding rather than on its own.
		setContainedBinding(this.includeOne);
		this.includeTwo = includeTwo;
		setContainedBinding(this.includeTwo);
		this.includeThree = includeThree;
		setContainedBinding(this.includeThree);
		this.includeFour = includeFour;
		setContainedBinding(this.includeFour);
		this.includeFive = includeFive;
		setContainedBinding(this.includeFive);
		this.includeSix = includeSix;
		setContainedBinding(this.includeSix);
		this.includeSeven = includeSeven;
		setContainedBinding(this.includeSeven);
		this.includeEight = includeEight;
		setContainedBinding(this.includeEight);
	}

	public abstract void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel);
	/**
	 * Returns null until a subclass stores a model in the protected field.
	 */
	public MainNavigationViewModel getMainViewModel() {
	  return mainViewModel;
	}
	public abstract void setFragment(@Nullable SettingsAccessFragment fragment);
	public SettingsAccessFragment getFragment() {
	  return fragment;
	}
	public abstract void setAccessViewModel(@Nullable SettingsAccessViewModel accessViewModel);
	public SettingsAccessViewModel getAccessViewModel() {
	  return accessViewModel;
	}

}
