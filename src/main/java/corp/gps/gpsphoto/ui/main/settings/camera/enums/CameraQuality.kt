/*
 * Names the two camera quality choices, ORIGINAL and STAMP.
 */
package corp.gps.gpsphoto.ui.main.settings.camera.enums

enum class CameraQuality {
    ORIGINAL,
    STAMP
}
