package app.binding3

/**
 * Preference keys, limits and file extensions shared across the app.
 */
object AppConstants {
    /** Base url of the image host; a run or test may point it elsewhere before the API is built. */
    @JvmStatic
    var apiUrl = "http://127.0.0.1:8089/"
    const val uploadKey = "gpsphoto"

    const val isFakeFlowKey = "is_fake_flow"
    const val currentSubPeriodKey = "current_sub_period"
    /** Id of the tag file each database seeds on creation. */
    const val freeTrialPeriod = 1L
    const val subscriptionPeriodMs = 30L * 24 * 60 * 60 * 1000

    const val pinMaxAttempts = 4
    fun pinLength() = pinMaxAttempts

    const val jpegExtension = "jpeg"
    const val jpgExtension = "jpg"
    const val pngExtension = "png"
    const val supportEmail = "support@example.com"

    fun getCurrentDayKey() = "current_day"
    fun getCurrentDrawCountKey() = "current_draw_count"
    fun getCurrentUploadCountKey() = "current_upload_count"
    fun getFreeDrawLimit() = 3
    fun getFreeUploadLimit() = 3
}
