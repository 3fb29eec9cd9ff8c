package corp.gps.gpsphoto.ui.main.settings.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import corp.gps.gpsphoto.R

/**
 * Pairs a drawable resource id for the icon with a string resource id for the title, and the
 * annotations let lint check that each kind of resource is passed.
 */
enum class SettingEntry(@DrawableRes val icon: Int, @StringRes val titleRes: Int) {
    SETTINGS_CAMERA(R.drawable.ic_settings_camera, R.string.settings_camera),
    SETTINGS_GEOLOCATION_STAMP(R.drawable.ic_settings_geolocation, R.string.settings_geolocation_stamp),
    SETTINGS_ADDITIONAL_INFORMATION(R.drawable.ic_settings_additional,
        R.string.settings_additional_information),
    SETTINGS_TIMESTAMP_FORMAT(R.drawable.ic_settings_timestamp, R.string.settings_timestamp_format),
    SETTINGS_ACCESS(R.drawable.ic_settings_access, R.string.settings_access)
}
