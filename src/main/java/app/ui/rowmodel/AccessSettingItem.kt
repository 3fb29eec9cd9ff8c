package app.ui.rowmodel

import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon

/** A launcher icon the access settings offer; the marker shows on the chosen one. */
class AccessSettingItem(val icon: LauncherIcon) : ListItem(icon) {

    fun getTitleRes() = when (icon) {
        LauncherIcon.GPS_PHOTO_NOTES -> R.string.app_name_notes
        LauncherIcon.GPS_PHOTO -> R.string.app_name
    }

    fun getIconRes() = when (icon) {
        LauncherIcon.GPS_PHOTO_NOTES -> R.mipmap.ic_launcher_notes
        LauncherIcon.GPS_PHOTO -> R.mipmap.ic_launcher
    }

    fun isVisible() = isSelected()
}
