/*
 * Two ordinal-indexed tables for switch statements. In the SourceMode table, LIVE maps to 1 and
 * FROM_BACKGROUND maps to 2. In the CameraQuality table, ORIGINAL maps to 1 and STAMP maps to 2.
 * Unlisted constants read 0. The numbers are case labels local to each table, so LIVE being 1 here
 * and 2 in MainActivitySwitchMap does not clash.
 */
package corp.gps.gpsphoto.ui.main.camera;

import app.camera.model.SourceMode;
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality;

// Ordinal lookup tables for switches over LaunchState and CameraQuality.
public final class CameraSwitchMap {
  public static final int[] $SwitchMap$app$gps$photo$data$store$state$LaunchState = new int[SourceMode.values().length];
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType;

  static {
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[SourceMode.LIVE.ordinal()] = 1;
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[SourceMode.FROM_BACKGROUND.ordinal()] = 2;
    // This field is assigned in the static block because it is a blank final; its length follows
    // CameraQuality, not SourceMode.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType = new int[CameraQuality.values().length];
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType[CameraQuality.ORIGINAL.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType[CameraQuality.STAMP.ordinal()] = 2;
  }
}
