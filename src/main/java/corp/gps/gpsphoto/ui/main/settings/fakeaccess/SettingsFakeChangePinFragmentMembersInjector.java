package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFakeChangePinFragmentMembersInjector implements dagger.MembersInjector<SettingsFakeChangePinFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsFakeChangePinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
