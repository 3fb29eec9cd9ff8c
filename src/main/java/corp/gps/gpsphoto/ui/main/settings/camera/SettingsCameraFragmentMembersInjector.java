package corp.gps.gpsphoto.ui.main.settings.camera;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsCameraFragmentMembersInjector implements dagger.MembersInjector<SettingsCameraFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsCameraFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
