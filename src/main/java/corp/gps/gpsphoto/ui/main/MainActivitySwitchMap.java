/*
 * Holds two ordinal-indexed tables over SourceMode with identical contents: FROM_BACKGROUND maps
 * to 1, LIVE maps to 2, and any other constant reads 0. Switch code reads the entry at a
 * constant's ordinal to choose a case label.
 */
package corp.gps.gpsphoto.ui.main;

import app.camera.model.SourceMode;

// Ordinal lookup tables for switches over SourceMode.
public final class MainActivitySwitchMap {
  public static final int[] $SwitchMap$app$gps$photo$data$store$state$LaunchState = new int[SourceMode.values().length];
  /**
   * This is a blank final field, so the static block must assign it exactly once; it does so after
   * filling the first table.
   */
  public static final int[] $SwitchMap$app$gps$photo$data$store$state$LaunchState$;

  static {
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[SourceMode.FROM_BACKGROUND.ordinal()] = 1;
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[SourceMode.LIVE.ordinal()] = 2;
    $SwitchMap$app$gps$photo$data$store$state$LaunchState$ = new int[SourceMode.values().length];
    $SwitchMap$app$gps$photo$data$store$state$LaunchState$[SourceMode.FROM_BACKGROUND.ordinal()] = 1;
    $SwitchMap$app$gps$photo$data$store$state$LaunchState$[SourceMode.LIVE.ordinal()] = 2;
  }
}
