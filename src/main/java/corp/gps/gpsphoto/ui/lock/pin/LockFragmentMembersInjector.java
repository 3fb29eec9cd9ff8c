package corp.gps.gpsphoto.ui.lock.pin;

import androidx.lifecycle.b0;
import e.b_2;

public final class LockFragmentMembersInjector implements b_2<LockFragment> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(LockFragment instance,
      b0.b_2 presenter) {
    instance.viewModelFactory = presenter;
  }
}
