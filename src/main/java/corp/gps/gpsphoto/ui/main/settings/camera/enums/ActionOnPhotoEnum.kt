/*
 * Names the two photo actions, SAVE and VIEW.
 */
package corp.gps.gpsphoto.ui.main.settings.camera.enums

enum class ActionOnPhotoEnum {
    SAVE,
    VIEW
}
