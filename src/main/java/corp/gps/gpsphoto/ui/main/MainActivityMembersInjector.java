package corp.gps.gpsphoto.ui.main;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
