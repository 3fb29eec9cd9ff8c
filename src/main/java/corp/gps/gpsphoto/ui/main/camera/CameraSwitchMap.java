package corp.gps.gpsphoto.ui.main.camera;

import app.gps.photo.data.store.state.LaunchState;
import corp.gps.gpsphoto.ui.main.settings.camera.options.PhotoType;

// Ordinal lookup tables for switches over LaunchState and PhotoType.
public final class CameraSwitchMap {
  public static final int[] $SwitchMap$app$gps$photo$data$store$state$LaunchState = new int[LaunchState.values().length];
  /**
   * Final with no initializer, so the static block assigns it exactly once.
   */
  public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType;

  static {
    // LIVE is 1 here but 2 in MainActivitySwitchMap; the numbers belong to each table alone.
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[LaunchState.LIVE.ordinal()] = 1;
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[LaunchState.FROM_BACKGROUND.ordinal()] = 2;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType = new int[PhotoType.values().length];
    // PhotoType constants other than ORIGINAL and STAMP stay 0.
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType[PhotoType.ORIGINAL.ordinal()] = 1;
    $SwitchMap$corp$gps$gpsphoto$ui$main$settings$camera$options$PhotoType[PhotoType.STAMP.ordinal()] = 2;
  }
}
