package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import androidx.lifecycle.b0;

public final class SettingsFakeAccessFragmentMembersInjector implements e.b_2<SettingsFakeAccessFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsFakeAccessFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
