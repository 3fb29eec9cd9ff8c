package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import androidx.lifecycle.b0;

public final class SettingsFakeChangePinFragmentMembersInjector implements e.b_2<SettingsFakeChangePinFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsFakeChangePinFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
