/*
 * Abstract binding base for the change-pin screen. It keeps the root layout and the action text as
 * public fields, plus three nullable variables: main navigation view model, fragment and access
 * view model. Subclasses set these through the abstract setters, and the getters return them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePinFragment;

public abstract class SettingsChangePinBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final AppCompatTextView actionText;
	// variables
	@Nullable
	protected MainNavigationViewModel mainViewModel;
	@Nullable
	protected SettingsChangePinFragment fragment;
	@Nullable
	protected SettingsAccessViewModel accessViewModel;

	/**
	 * Only rootLayout and actionText are stored; the top layout, indicator dots, title text and
	 * pin lock view passed here are not kept as fields.
	 */
	protected SettingsChangePinBaseBinding(Object bindingComponent, View root, int localFieldCount
		, ConstraintLayout topLayout
		, IndicatorDots pinIndicatorDots
		, ConstraintLayout rootLayout
		, AppCompatTextView titleText
		, PinLockView pinLockView
		, AppCompatTextView actionText
		) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.actionText = actionText;
	}

	public abstract void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel);
	/**
	 * Each getter returns the protected field as last stored by a subclass, which may be null.
	 */
	public MainNavigationViewModel getMainViewModel() {
	  return mainViewModel;
	}
	public abstract void setFragment(@Nullable SettingsChangePinFragment fragment);
	public SettingsChangePinFragment getFragment() {
	  return fragment;
	}
	public abstract void setAccessViewModel(@Nullable SettingsAccessViewModel accessViewModel);
	public SettingsAccessViewModel getAccessViewModel() {
	  return accessViewModel;
	}

}
