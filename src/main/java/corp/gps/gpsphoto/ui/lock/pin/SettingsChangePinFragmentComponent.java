/*
 * Subcomponent contract for injecting SettingsChangePinFragment, a type from the settings package,
 * via the nested AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.lock.pin;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePinFragment;
import dagger.android.AndroidInjector;

public interface SettingsChangePinFragmentComponent extends AndroidInjector<SettingsChangePinFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingsChangePinFragment> { }
}
