package corp.gps.gpsphoto.ui.main;

import androidx.lifecycle.b0;
import e.b_2;

public final class MainActivityMembersInjector implements b_2<MainActivity> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(MainActivity instance,
      b0.b_2 presenter) {
    instance.viewModelFactory = presenter;
  }
}
