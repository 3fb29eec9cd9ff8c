/*
 * Declares the binding type that nests the tab option binding and the template binding inside one
 * screen. It keeps both as contained bindings of this one. It also holds the navigation view
 * model, the SettingsTemplateFragment and the InformationViewModel, whose setters are left
 * abstract.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsTemplateFragment;

@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class TemplateContentBindingBase extends ViewDataBinding {
	/**
	 * Both included bindings are final and linked to this binding in the constructor.
	 */
	public final SettingsTemplateBinding2 mIncludedLayout;
	public final TemplateBindingBase mIncludedTemplate;
	@Nullable
	protected MainNavigationViewModel mViewModel;
	@Nullable
	protected SettingsTemplateFragment mFragment;
	@Nullable
	protected InformationViewModel mInfoViewModel;

	protected TemplateContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
			, @NonNull SettingsTemplateBinding2 binding_tab_option
			, @NonNull TemplateBindingBase template_item_one
			, @NonNull View template_item_two) {
		super(_bindingComponent, _root, _localFieldCount);
		// Each included binding is stored before setContainedBinding links it to this one.
		// template_item_two arrives as a plain View.
		this.mIncludedLayout = binding_tab_option;
		this.setContainedBinding(this.mIncludedLayout);
		this.mIncludedTemplate = template_item_one;
		this.setContainedBinding(this.mIncludedTemplate);
	}

	public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel);

	public abstract void setFragment(@Nullable SettingsTemplateFragment Fragment);

	public abstract void setInfoViewModel(@Nullable InformationViewModel InfoViewModel);
}
