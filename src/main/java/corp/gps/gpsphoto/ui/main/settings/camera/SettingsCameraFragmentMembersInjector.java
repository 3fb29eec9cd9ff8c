package corp.gps.gpsphoto.ui.main.settings.camera;

import androidx.lifecycle.b0;

public final class SettingsCameraFragmentMembersInjector implements e.b_2<SettingsCameraFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsCameraFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
