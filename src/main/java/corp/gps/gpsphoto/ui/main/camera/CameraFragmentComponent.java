package corp.gps.gpsphoto.ui.main.camera;

import e.c.b_2;

public interface CameraFragmentComponent extends b_2<CameraFragment> {
  /**
   * Being an interface member, Builder is implicitly public and static.
   */
  abstract class Builder extends b_2.a_2<CameraFragment> { }
}
