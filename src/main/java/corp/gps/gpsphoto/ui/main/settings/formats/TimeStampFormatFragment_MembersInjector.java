package corp.gps.gpsphoto.ui.main.settings.formats;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class TimeStampFormatFragment_MembersInjector
    implements MembersInjector<SettingsTimeStampFormatFragment> {

  /**
   * Assigns the field with no null check; must run before the fragment reads viewModelFactory.
   */
  public static void injectViewModelFactory(SettingsTimeStampFormatFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
