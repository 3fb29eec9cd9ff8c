package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsChangePatternFragmentMembersInjector implements dagger.MembersInjector<SettingsChangePatternFragment> {
  /**
   * Plain field write; a later call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(SettingsChangePatternFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
