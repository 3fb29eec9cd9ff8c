package corp.gps.gpsphoto.ui.main.support;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class SupportFragment_MembersInjector
    implements MembersInjector<SupportFragment> {

  /**
   * Assigns the field directly, no null check; run before viewModelFactory is read.
   */
  public static void injectViewModelFactory(SupportFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
