package corp.gps.gpsphoto.ui.main.settings.access.enums2

import android.view.View
import androidx.annotation.StringRes
import corp.gps.gpsphoto.R

/**
 * The steps of entering a password in the access settings. A decoy PIN is as long as the main one,
 * so its steps keep the next button hidden (maxLength) until the pad completes.
 */
enum class SettingsAccessFragmentState(val isFakePin: Boolean, val maxLength: Int, @StringRes val titleRes: Int) {
    OLD_PIN(false, View.VISIBLE, R.string.access_enter_old),
    NEW_PIN(false, View.VISIBLE, R.string.access_enter_new),
    NEW_PIN_REPEAT(false, View.VISIBLE, R.string.access_repeat_new),
    FAKE_PIN(true, View.GONE, R.string.access_enter_fake),
    FAKE_PIN_REPEAT(true, View.GONE, R.string.access_repeat_fake)
}
