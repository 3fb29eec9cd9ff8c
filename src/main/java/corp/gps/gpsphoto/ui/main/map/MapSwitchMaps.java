/*
 * Keeps two ordinal-to-case tables, both filled once in the static initializer. MapModEnum
 * constants get 1 to 7 in the listed order, and MapType constants HYBRID, SCHEME and SATELLITE get
 * 1 to 3. Any constant not listed reads 0.
 */
package corp.gps.gpsphoto.ui.main.map;

import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum;
import corp.gps.gpsphoto.ui.main.map.mapmode.MapType;

/**
 * Ordinal lookup tables used by switches over {@link MapModEnum} and {@link MapType}.
 */
public final class MapSwitchMaps {
    /**
     * Its numbers differ from MapModeSwitchMap, where SKETCH_MOD is 2 rather than 5, so a switch
     * must read the table it was written against.
     */
    public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum = new int[MapModEnum.values().length];
    /**
     * Blank final, assigned exactly once in the static block below.
     */
    public static final int[] $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapType;

    static {
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.TAGS_MOD.ordinal()] = 1;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.TAG_MOD.ordinal()] = 2;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.NOTES_MOD.ordinal()] = 3;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.NOTE_MOD.ordinal()] = 4;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.SKETCH_MOD.ordinal()] = 5;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.CHANGE_TAG_LOCATION_MOD.ordinal()] = 6;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapModEnum[MapModEnum.CHANGE_NOTE_LOCATION_MOD.ordinal()] = 7;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapType = new int[MapType.values().length];
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapType[MapType.HYBRID.ordinal()] = 1;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapType[MapType.SCHEME.ordinal()] = 2;
        $SwitchMap$corp$gps$gpsphoto$ui$main$map$mapmode$MapType[MapType.SATELLITE.ordinal()] = 3;
    }
}
