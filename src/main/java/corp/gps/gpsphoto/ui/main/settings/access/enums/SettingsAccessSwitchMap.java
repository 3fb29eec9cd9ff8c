/*
 * Maps five SettingsAccessFragmentState constants to the case numbers 1 through 5. The array is
 * filled once when the class initialises, and callers index it by a constant's ordinal.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

/**
 * Ordinal lookup table used when switching over the PIN entry steps.
 */
public final class SettingsAccessSwitchMap {
  /**
   * Sized from values().length, so every constant has a slot, and any constant not assigned below
   * reads 0.
   */
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step = new int[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.values().length];

  static {
    // Indexing by ordinal() keeps the numbers tied to the constants even if the enum is reordered;
    // for example, if OLD_PIN were declared third, slot 2 would hold 1.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.OLD_PIN.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.NEW_PIN.ordinal()] = 2;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.NEW_PIN_REPEAT.ordinal()] = 3;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.FAKE_PIN.ordinal()] = 4;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$access$PinEntry$Step[corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState.FAKE_PIN_REPEAT.ordinal()] = 5;
  }
}
