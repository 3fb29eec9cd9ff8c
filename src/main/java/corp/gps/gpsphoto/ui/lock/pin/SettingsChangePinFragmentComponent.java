package corp.gps.gpsphoto.ui.lock.pin;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsChangePinFragment;
import e.c.b_2;

/**
 * Targets SettingsChangePinFragment from the settings package, though declared under lock.pin.
 */
public interface SettingsChangePinFragmentComponent extends b_2<SettingsChangePinFragment> {
  abstract class Builder extends b_2.a_2<SettingsChangePinFragment> { }
}
