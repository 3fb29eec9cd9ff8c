package corp.gps.gpsphoto.ui.main.settings.information;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class TemplateFragment_MembersInjector
    implements MembersInjector<SettingsTemplateFragment> {

  /**
   * Assigns the field directly, no null check; run before viewModelFactory is read.
   */
  public static void injectViewModelFactory(SettingsTemplateFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
