package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsAccessChangeAliasFragmentMembersInjector implements dagger.MembersInjector<SettingsAccessChangeAliasFragment> {
  /**
   * Writes the field directly, replacing any earlier value; a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(SettingsAccessChangeAliasFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
