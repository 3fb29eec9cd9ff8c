package corp.gps.gpsphoto.ui.main;

import app.gps.photo.data.store.state.LaunchState;

// Ordinal lookup tables for switches over LaunchState.
public final class MainActivitySwitchMap {
  public static final int[] $SwitchMap$app$gps$photo$data$store$state$LaunchState = new int[LaunchState.values().length];
  /**
   * Final with no initializer, so the static block must assign it exactly once.
   */
  public static final int[] $SwitchMap$app$gps$photo$data$store$state$LaunchState$;

  static {
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[LaunchState.FROM_BACKGROUND.ordinal()] = 1;
    $SwitchMap$app$gps$photo$data$store$state$LaunchState[LaunchState.LIVE.ordinal()] = 2;
    // Holds the same numbers as the first table: FROM_BACKGROUND is 1, LIVE is 2, and any other
    // state is 0.
    $SwitchMap$app$gps$photo$data$store$state$LaunchState$ = new int[LaunchState.values().length];
    $SwitchMap$app$gps$photo$data$store$state$LaunchState$[LaunchState.FROM_BACKGROUND.ordinal()] = 1;
    $SwitchMap$app$gps$photo$data$store$state$LaunchState$[LaunchState.LIVE.ordinal()] = 2;
  }
}
