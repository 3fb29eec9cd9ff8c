package corp.gps.gpsphoto.ui.lock.pin;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class LockFragmentMembersInjector implements MembersInjector<LockFragment> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(LockFragment instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
