package corp.gps.gpsphoto.ui.lock;

import androidx.lifecycle.b0;
import e.b_2;

public final class LockScreenActivityMembersInjector implements b_2<LockScreenActivity> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(LockScreenActivity instance,
      b0.b_2 presenter) {
    instance.viewModelFactory = presenter;
  }
}
