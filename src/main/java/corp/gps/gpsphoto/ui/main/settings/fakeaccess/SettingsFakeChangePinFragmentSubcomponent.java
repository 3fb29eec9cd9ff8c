package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

public interface SettingsFakeChangePinFragmentSubcomponent extends e.c.b_2<SettingsFakeChangePinFragment> {
  /**
   * Declares no members; everything it offers comes from its supertype.
   */
  public abstract class Factory extends e.c.b_2.a_2<SettingsFakeChangePinFragment> {}
}
