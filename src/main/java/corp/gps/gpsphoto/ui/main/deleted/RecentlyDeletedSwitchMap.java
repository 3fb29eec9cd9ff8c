/*
 * Lookup table indexed by SelectionMode ordinal: only DEFAULT_MODE holds case 1, and every other
 * mode reads 0.
 */
package corp.gps.gpsphoto.ui.main.deleted;

import app.tags.model.SelectionMode;

// Ordinal lookup table for switches over SelectionMode.
public final class RecentlyDeletedSwitchMap {
  public static final int[] $SwitchMap$app$gps$photo$ui$selection$SelectionMode = new int[SelectionMode.values().length];

  static {
    $SwitchMap$app$gps$photo$ui$selection$SelectionMode[SelectionMode.DEFAULT_MODE.ordinal()] = 1;
  }
}
