/*
 * Ordinal-indexed table over ActionOnPhotoEnum: VIEW maps to case 1, SAVE to case 2, and any other
 * constant stays 0.
 */
package corp.gps.gpsphoto.ui.main.camera;

import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum;

// Ordinal lookup table for switches over ActionOnPhotoEnum.
public final class CameraModeSwitchMap {
  /**
   * The array length equals the enum's value count, so every ordinal is a valid index.
   */
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$CaptureAction = new int[ActionOnPhotoEnum.values().length];

  static {
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$CaptureAction[ActionOnPhotoEnum.VIEW.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$CaptureAction[ActionOnPhotoEnum.SAVE.ordinal()] = 2;
  }
}
