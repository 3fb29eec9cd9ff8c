package corp.gps.gpsphoto.ui.main.notes;

import corp.gps.gpsphoto.ui.main.folder.FolderAction;

/**
 * Ordinal lookup table used by switches over {@link FolderAction}.
 */
public final class NoteFolderActionSwitchMap {
    /**
     * Maps each FolderAction ordinal to case numbers 1 to 4 in listed order. A constant added
     * later reads 0 until listed.
     */
    public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction = new int[FolderAction.values().length];

    static {
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[FolderAction.DELETE.ordinal()] = 1;
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[FolderAction.RENAME.ordinal()] = 2;
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[FolderAction.UPLOAD.ordinal()] = 3;
        $SwitchMap$corp$gps$gpsphoto$ui$main$folder$FolderAction[FolderAction.EXPORT.ordinal()] = 4;
    }
}
