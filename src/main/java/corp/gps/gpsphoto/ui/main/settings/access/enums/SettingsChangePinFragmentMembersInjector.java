package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsChangePinFragmentMembersInjector implements dagger.MembersInjector<SettingsChangePinFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsChangePinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
