/*
 * Names the two camera save choices, on the device or in the app.
 */
package corp.gps.gpsphoto.ui.main.settings.camera.enums

enum class CameraSettings {
    SAVE_ON_DEVICE,
    SAVE_IN_APP
}
