/*
 * Gives each camera option a fixed integer quality, falling from HIGH to LOW.
 */
package corp.gps.gpsphoto.ui.main.settings.camera.enums

enum class CameraOption(val quality: Int) {
    HIGH(90),
    NORMAL(75),
    LOW(60)
}
