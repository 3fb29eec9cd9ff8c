package corp.gps.gpsphoto.ui.main.camera;

import corp.gps.gpsphoto.ui.main.settings.camera.options.CaptureAction;

// Ordinal lookup table for switches over CaptureAction.
public final class CameraModeSwitchMap {
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$CaptureAction = new int[CaptureAction.values().length];

  static {
    // VIEW is 1 and SAVE is 2; any other CaptureAction reads as 0.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$CaptureAction[CaptureAction.VIEW.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$CaptureAction[CaptureAction.SAVE.ordinal()] = 2;
  }
}
