package corp.gps.gpsphoto.ui.main.settings.camera;

public interface SettingsCameraFragmentSubcomponent extends e.c.b_2<SettingsCameraFragment> {
  /**
   * Declares no members; everything it offers comes from its supertype.
   */
  public abstract class Factory extends e.c.b_2.a_2<SettingsCameraFragment> {}
}
