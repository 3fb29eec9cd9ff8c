package corp.gps.gpsphoto.ui.main.camera;

import androidx.lifecycle.b0;
import e.b_2;

public final class CameraFragmentMembersInjector implements b_2<CameraFragment> {
  /**
   * Overwrites viewModelFactory directly with no null check; the field must stay package-visible.
   */
  public static void injectViewModelFactory(CameraFragment instance,
      b0.b_2 presenter) {
    instance.viewModelFactory = presenter;
  }
}
