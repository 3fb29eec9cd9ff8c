/*
 * Map screen modes; bindIsVisibility hides its views in three of them.
 */
package corp.gps.gpsphoto.ui.main.map.mapmode

enum class MapModEnum {
    TAGS_MOD,
    SKETCH_MOD,

    TAG_MOD,
    NOTE_MOD,
    NOTES_MOD,
    CHANGE_TAG_LOCATION_MOD,
    CHANGE_NOTE_LOCATION_MOD
}
