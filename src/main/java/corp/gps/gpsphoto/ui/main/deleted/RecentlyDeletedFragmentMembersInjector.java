package corp.gps.gpsphoto.ui.main.deleted;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class RecentlyDeletedFragmentMembersInjector implements MembersInjector<RecentlyDeletedFragment> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(RecentlyDeletedFragment instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
