/*
 * Maps PopupItem ordinals to switch case numbers: DELETE is 1, RENAME 2, UPLOAD 3 and EXPORT 4,
 * and any other PopupItem stays 0.
 */
package corp.gps.gpsphoto.ui.main.notes;

import corp.gps.gpsphoto.ui.main.popup.PopupItem;

/**
 * Ordinal lookup table used by switches over {@link PopupItem}.
 */
public final class NoteFolderActionSwitchMap {
    /**
     * Indexed by PopupItem ordinal and sized from PopupItem.values().
     */
    public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction = new int[PopupItem.values().length];

    static {
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[PopupItem.DELETE.ordinal()] = 1;
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[PopupItem.RENAME.ordinal()] = 2;
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[PopupItem.UPLOAD.ordinal()] = 3;
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[PopupItem.EXPORT.ordinal()] = 4;
    }
}
