package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.b0;

public final class SettingsChangePinFragmentMembersInjector implements e.b_2<SettingsChangePinFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsChangePinFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
