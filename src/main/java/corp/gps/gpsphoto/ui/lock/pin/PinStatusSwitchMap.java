/*
 * Lookup table that switch statements over PinOutcome index by ordinal: WRONG_PIN maps to case 1,
 * and every other constant reads 0.
 */
package corp.gps.gpsphoto.ui.lock.pin;

import corp.gps.gpsphoto.ui.lock.pin.model.PinOutcome;

// Ordinal lookup table for switches over PinStatus.
public final class PinStatusSwitchMap {
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$lock$pin$state$PinStatus = new int[PinOutcome.values().length];

  static {
    $SwitchMap$corp$gps$gpsphoto$ui$lock$pin$state$PinStatus[PinOutcome.WRONG_PIN.ordinal()] = 1;
  }
}
