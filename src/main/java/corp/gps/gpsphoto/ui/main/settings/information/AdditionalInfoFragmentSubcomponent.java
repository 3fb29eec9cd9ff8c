/*
 * Dagger subcomponent type that injects members into a SettingsAdditionalInfoFragment.
 */
package corp.gps.gpsphoto.ui.main.settings.information;

import dagger.android.AndroidInjector;

public interface AdditionalInfoFragmentSubcomponent extends AndroidInjector<SettingsAdditionalInfoFragment> {

    /**
     * Builder through which this injector is created.
     */
    abstract class Builder extends AndroidInjector.Builder<SettingsAdditionalInfoFragment> { }
}
