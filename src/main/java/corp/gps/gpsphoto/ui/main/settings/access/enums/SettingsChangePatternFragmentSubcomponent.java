/*
 * Declares the injector for SettingsChangePatternFragment, with an abstract Factory extending
 * AndroidInjector.Builder to create it.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

public interface SettingsChangePatternFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsChangePatternFragment> {
  public abstract class Factory extends dagger.android.AndroidInjector.Builder<SettingsChangePatternFragment> {}
}
