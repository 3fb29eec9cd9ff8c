/*
 * Declares the injector for SettingsAccessFragment, plus an abstract Factory builder that creates
 * it.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

public interface SettingsAccessFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsAccessFragment> {
  public abstract class Factory extends dagger.android.AndroidInjector.Builder<SettingsAccessFragment> {}
}
