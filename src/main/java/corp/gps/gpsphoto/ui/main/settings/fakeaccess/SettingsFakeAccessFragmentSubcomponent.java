package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

public interface SettingsFakeAccessFragmentSubcomponent extends e.c.b_2<SettingsFakeAccessFragment> {
  /**
   * Declares no members; everything it offers comes from its supertype.
   */
  public abstract class Factory extends e.c.b_2.a_2<SettingsFakeAccessFragment> {}
}
