/*
 * Dagger subcomponent type that injects members into a SettingsTemplateFragment.
 */
package corp.gps.gpsphoto.ui.main.settings.information;

import dagger.android.AndroidInjector;

public interface TemplateFragmentSubcomponent extends AndroidInjector<SettingsTemplateFragment> {

    /**
     * Builder through which this injector is created.
     */
    abstract class Builder extends AndroidInjector.Builder<SettingsTemplateFragment> { }
}
