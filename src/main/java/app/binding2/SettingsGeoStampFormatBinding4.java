/*
 * Abstract data-binding holder for the geo-stamp format settings screen that keeps fragment and
 * view model variables, which subclasses set through the two abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public abstract class SettingsGeoStampFormatBinding4 extends ViewDataBinding {

    // variables
    protected GeoStampFormatViewModel viewModel;
    protected SettingsGeoStampFormatFragment fragment;


    protected SettingsGeoStampFormatBinding4(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatTextView title, final RadioButton coordinatesFormatDMoS, final RadioButton coordinatesFormatDMo) {
        // Only the binding component, root and local field count reach the base class; the title
        // and both radio buttons are not stored.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(SettingsGeoStampFormatFragment fragment);

    public abstract void setViewModel(GeoStampFormatViewModel viewModel);
}
