/*
 * Counts draws and uploads per day in SharedPreferences and checks each count against its free
 * limit from AppConstants. resetOnNewDay stores today's day value and zeroes both counts once a
 * new day has begun. The limit checks also need the stored day to equal today, so they return
 * false until resetOnNewDay has run that day.
 */
package app.binding3

import android.content.SharedPreferences

fun resetOnNewDay(sharedPreferences: SharedPreferences) {
    val today = FormatUtils.resetDay(System.currentTimeMillis())
    val key = AppConstants.getCurrentDayKey()
    val savedDay = sharedPreferences.getLong(key, 0L)
    // A 0L read means no day has been stored yet, and a smaller stored value means a later day has
    // begun.
    if (savedDay == 0L || today > savedDay) {
        sharedPreferences.edit().putLong(key, today).apply()
        sharedPreferences.edit().putInt(AppConstants.getCurrentDrawCountKey(), 0).apply()
        sharedPreferences.edit().putInt(AppConstants.getCurrentUploadCountKey(), 0).apply()
    }
}

fun isBelowLimit(sharedPreferences: SharedPreferences): Boolean {
    val count = sharedPreferences.getInt(AppConstants.getCurrentDrawCountKey(), 0)
    // A low count alone is not enough: with count 0 but yesterday's day stored, this returns
    // false.
    return count < AppConstants.getFreeDrawLimit() && isSameDay(sharedPreferences)
}

fun incrementCounter(sharedPreferences: SharedPreferences) {
    // A missing key reads as 0, so the first call stores 1.
    val count = sharedPreferences.getInt(AppConstants.getCurrentDrawCountKey(), 0) + 1
    sharedPreferences.edit().putInt(AppConstants.getCurrentDrawCountKey(), count).apply()
}

fun isBelowSecondaryLimit(sharedPreferences: SharedPreferences): Boolean {
    val count = sharedPreferences.getInt(AppConstants.getCurrentUploadCountKey(), 0)
    return count < AppConstants.getFreeUploadLimit() && isSameDay(sharedPreferences)
}

fun incrementSecondaryCounter(sharedPreferences: SharedPreferences) {
    val count = sharedPreferences.getInt(AppConstants.getCurrentUploadCountKey(), 0) + 1
    sharedPreferences.edit().putInt(AppConstants.getCurrentUploadCountKey(), count).apply()
}

fun isSameDay(sharedPreferences: SharedPreferences): Boolean {
    val today = FormatUtils.resetDay(System.currentTimeMillis())
    val key = AppConstants.getCurrentDayKey()
    return today == sharedPreferences.getLong(key, 0L)
}
