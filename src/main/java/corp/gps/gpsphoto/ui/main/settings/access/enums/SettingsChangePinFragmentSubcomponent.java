/*
 * Declares the injector for SettingsChangePinFragment, plus an abstract Factory builder that
 * creates it.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

public interface SettingsChangePinFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsChangePinFragment> {
  public abstract class Factory extends dagger.android.AndroidInjector.Builder<SettingsChangePinFragment> {}
}
