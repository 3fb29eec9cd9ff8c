/*
 * Declares an AndroidInjector for SettingsFragment, whose abstract Builder inherits everything
 * from AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.main.settings;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
  }
}
