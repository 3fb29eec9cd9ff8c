/*
 * Subcomponent contract for injecting a CameraFragment via its nested AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.main.camera;

import dagger.android.AndroidInjector;

public interface CameraFragmentComponent extends AndroidInjector<CameraFragment> {
  abstract class Builder extends AndroidInjector.Builder<CameraFragment> { }
}
