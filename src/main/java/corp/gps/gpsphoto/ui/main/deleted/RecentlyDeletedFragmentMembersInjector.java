package corp.gps.gpsphoto.ui.main.deleted;

import androidx.lifecycle.b0;
import e.b_2;

public final class RecentlyDeletedFragmentMembersInjector implements b_2<RecentlyDeletedFragment> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(RecentlyDeletedFragment instance,
      b0.b_2 presenter) {
    instance.viewModelFactory = presenter;
  }
}
