/*
 * Maps only three SettingsAccessFragmentState constants, OLD_PIN, NEW_PIN and NEW_PIN_REPEAT, to
 * the case numbers 1, 2 and 3. Callers index the array by a constant's ordinal.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

/**
 * Ordinal lookup table used when switching over the PIN entry steps.
 */
public final class FakeAccessSwitchMap {
  /**
   * Sized for the whole enum, so the slots of FAKE_PIN and FAKE_PIN_REPEAT exist but keep the
   * default value 0.
   */
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step = new int[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.values().length];

  static {
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.OLD_PIN.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.NEW_PIN.ordinal()] = 2;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.NEW_PIN_REPEAT.ordinal()] = 3;
  }
}
