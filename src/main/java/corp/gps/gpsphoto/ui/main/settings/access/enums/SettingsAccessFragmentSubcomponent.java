package corp.gps.gpsphoto.ui.main.settings.access.enums;

public interface SettingsAccessFragmentSubcomponent extends e.c.b_2<SettingsAccessFragment> {
  /**
   * Declares no members; everything it offers comes from its supertype.
   */
  public abstract class Factory extends e.c.b_2.a_2<SettingsAccessFragment> {}
}
