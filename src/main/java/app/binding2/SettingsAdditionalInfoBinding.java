/*
 * Abstract binding for an additional-information settings page that keeps an InformationViewModel
 * and a fragment for subclasses and declares their setters. Its constructor passes the binding
 * component, root and index on to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsAdditionalInfoFragment;

public abstract class SettingsAdditionalInfoBinding extends ViewDataBinding {


    /**
     * Null until the subclass setter assigns it.
     */
    protected InformationViewModel viewModel;
    protected SettingsAdditionalInfoFragment fragment;

    protected SettingsAdditionalInfoBinding(Object bindingComponent, View root, int lastLegacyIndex,
                                            RadioButton oneRadioButton, RadioButton twoRadioButton,
                                            AppCompatTextView oneTextView, AppCompatTextView twoTextView) {
        super(bindingComponent, root, lastLegacyIndex);

    }
    public abstract void setFragment(SettingsAdditionalInfoFragment fragment);
    public abstract void setViewModel(InformationViewModel page);
}
