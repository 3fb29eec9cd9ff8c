/*
 * Dagger subcomponent type that injects members into a SettingsGeoStampFormatFragment.
 */
package corp.gps.gpsphoto.ui.main.settings.formats;

import dagger.android.AndroidInjector;

public interface GeoStampFormatFragmentSubcomponent extends AndroidInjector<SettingsGeoStampFormatFragment> {

    /**
     * Builder through which this injector is created.
     */
    abstract class Builder extends AndroidInjector.Builder<SettingsGeoStampFormatFragment> { }
}
