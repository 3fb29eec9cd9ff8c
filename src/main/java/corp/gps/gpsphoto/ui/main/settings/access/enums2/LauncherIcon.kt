package corp.gps.gpsphoto.ui.main.settings.access.enums2

/**
 * The launcher icons the app can show: each is one activity-alias in the manifest.
 */
enum class LauncherIcon(val activityClassName: String) {
    GPS_PHOTO_NOTES("corp.gps.gpsphoto.GPSPhotoNotes"),
    GPS_PHOTO("corp.gps.gpsphoto.GPSPhoto")
}
