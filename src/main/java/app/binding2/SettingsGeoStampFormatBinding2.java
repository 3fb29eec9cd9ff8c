/*
 * Abstract binding for the geo-stamp format settings screen that exposes five included layout
 * bindings and three bound variables: a navigation view model, the fragment and a
 * GeoStampFormatViewModel, whose setters subclasses implement. Each included binding is registered
 * as contained, so the parent's rebinds and pending checks reach it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public abstract class SettingsGeoStampFormatBinding2 extends ViewDataBinding {

    @NonNull
    public final AbstractMainBinding optionOne;


    @NonNull
    public final GeoStampFormatBinding2 optionTwo;

    @NonNull
    public final SettingsGeoStampFormatBinding4 optionThree;

    @NonNull
    public final GeoStampFormatBinding optionFour;

    @NonNull
    public final GeoStampFormatBinding3 optionFive;


    /**
     * These variable fields start null until the subclass setters fill them.
     */
    protected MainNavigationViewModel viewModel;
    protected SettingsGeoStampFormatFragment fragment;
    protected GeoStampFormatViewModel formatViewModel;


    protected SettingsGeoStampFormatBinding2(Object bindingComponent, View root, int lastLegacyIndex,
                                             AbstractMainBinding toolbar, View format1, View format2,
                                             View format3, View format4, View format5,
                                             GeoStampFormatBinding2 geoStampFormat2,
                                             SettingsGeoStampFormatBinding4 geoStampFormat1,
                                             GeoStampFormatBinding geoStampFormat3,
                                             GeoStampFormatBinding3 geoStampFormat4
                                             
                           ) {
        super(bindingComponent, root, lastLegacyIndex);
        // The toolbar binding becomes optionOne.
        this.optionOne = toolbar;
        setContainedBinding(this.optionOne);


        // Parameter and field numbering differ: geoStampFormat2 goes to optionTwo, geoStampFormat1
        // to optionThree, geoStampFormat3 to optionFour and geoStampFormat4 to optionFive, so keep
        // that order when changing callers.
        this.optionTwo = geoStampFormat2;
        setContainedBinding(this.optionTwo);
        this.optionThree = geoStampFormat1;
        setContainedBinding(this.optionThree);
        this.optionFour = geoStampFormat3;
        setContainedBinding(this.optionFour);
        this.optionFive = geoStampFormat4;
        setContainedBinding(this.optionFive);



    }
    public abstract void setViewModel(MainNavigationViewModel viewModel);
    public abstract void setFragment(SettingsGeoStampFormatFragment fragment);
    public abstract void setFormatViewModel(GeoStampFormatViewModel formatViewModel);
}
