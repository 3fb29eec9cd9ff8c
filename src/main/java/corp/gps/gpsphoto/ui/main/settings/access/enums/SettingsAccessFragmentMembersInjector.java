package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.b0;

public final class SettingsAccessFragmentMembersInjector implements e.b_2<SettingsAccessFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsAccessFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
