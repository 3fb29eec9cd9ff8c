package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFakeAccessFragmentMembersInjector implements dagger.MembersInjector<SettingsFakeAccessFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsFakeAccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
