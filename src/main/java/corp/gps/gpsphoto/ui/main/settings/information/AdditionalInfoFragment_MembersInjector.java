package corp.gps.gpsphoto.ui.main.settings.information;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class AdditionalInfoFragment_MembersInjector
    implements MembersInjector<SettingsAdditionalInfoFragment> {

  /**
   * Assigns the field with no null check; must run before the fragment reads viewModelFactory.
   */
  public static void injectViewModelFactory(SettingsAdditionalInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
