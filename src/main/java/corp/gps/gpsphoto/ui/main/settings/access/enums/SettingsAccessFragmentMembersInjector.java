package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsAccessFragmentMembersInjector implements dagger.MembersInjector<SettingsAccessFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsAccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
