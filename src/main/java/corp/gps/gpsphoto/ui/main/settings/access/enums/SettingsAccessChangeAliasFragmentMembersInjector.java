package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.b0;

public final class SettingsAccessChangeAliasFragmentMembersInjector implements e.b_2<SettingsAccessChangeAliasFragment> {
  /**
   * Writes the field directly, replacing any earlier value; a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(SettingsAccessChangeAliasFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
