package corp.gps.gpsphoto.ui.main.camera;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class CameraFragmentMembersInjector implements MembersInjector<CameraFragment> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(CameraFragment instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
