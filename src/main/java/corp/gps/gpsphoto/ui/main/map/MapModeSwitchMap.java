/*
 * Translates MapModEnum ordinals into switch case numbers: TAGS_MOD becomes 1, SKETCH_MOD 2 and
 * NOTES_MOD 3, while every other constant reads the array default 0.
 */
package corp.gps.gpsphoto.ui.main.map;

import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum;

/**
 * Ordinal lookup table used by switches over {@link MapModEnum}.
 */
public final class MapModeSwitchMap {
    /**
     * Sized from values().length, so any MapModEnum ordinal is in range.
     */
    public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum = new int[MapModEnum.values().length];

    static {
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.TAGS_MOD.ordinal()] = 1;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.SKETCH_MOD.ordinal()] = 2;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.NOTES_MOD.ordinal()] = 3;
    }
}
