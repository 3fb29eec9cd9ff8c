/*
 * Dagger subcomponent type that injects members into a SettingsTimeStampFormatFragment.
 */
package corp.gps.gpsphoto.ui.main.settings.formats;

import dagger.android.AndroidInjector;

public interface TimeStampFormatFragmentSubcomponent extends AndroidInjector<SettingsTimeStampFormatFragment> {

    /**
     * Builder through which this injector is created.
     */
    abstract class Builder extends AndroidInjector.Builder<SettingsTimeStampFormatFragment> { }
}
