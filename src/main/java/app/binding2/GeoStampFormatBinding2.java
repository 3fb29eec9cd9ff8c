/*
 * Abstract data binding base for a geo stamp format settings screen with a title and two radio
 * button options. It keeps none of the views passed in and only declares protected slots for the
 * view model and the fragment, which a concrete subclass fills through the two abstract setters
 * before binding.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public abstract class GeoStampFormatBinding2 extends ViewDataBinding {

    protected GeoStampFormatViewModel geoStampFormatViewModel;
    protected SettingsGeoStampFormatFragment fragment;

    protected GeoStampFormatBinding2(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatTextView formatTitleView,
                                     RadioButton formatOption1View,
                                     RadioButton formatOption2View) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(SettingsGeoStampFormatFragment fragment);

    public abstract void setViewModel(GeoStampFormatViewModel viewModel);
}
