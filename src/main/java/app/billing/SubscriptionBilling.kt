/*
 * Keeps a subscription's paid-through time in a database row and in SharedPreferences, and opens
 * the Play purchase screen. updateSubscriptionStatus inserts or updates the row from a Purchase
 * and writes its expiry under AppConstants.currentSubPeriodKey. checkTrialExpired reads that same
 * key and resets it to 0 once the time has passed. The private reified helpers pick the typed
 * SharedPreferences call from the value's Kotlin type.
 */
package app.billing

import android.content.SharedPreferences
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.binding3.AppConstants
import corp.gps.gpsphoto.injection.data.db.models.subscription.SubscriptionStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionStatusDao
import java.util.Calendar

fun launchBillingFlow(
  skuDetails: MutableLiveData<Map<String, SkuDetails>>,
  billingClient: BillingClient,
  activity: FragmentActivity
): Int {
  // The SkuDetails entries reach this builder in the map's iteration order. A null LiveData value
  // builds the flow with no SKU details set.
  val mSkuDetailsParamsBuilder = BillingFlowParams.newBuilder()
  val map: Map<String, SkuDetails>? = skuDetails.value
  if (map != null) {
    for (entry in map.entries) {
      mSkuDetailsParamsBuilder.setSkuDetails(entry.value)
    }
  }
  val responseCode = billingClient.launchBillingFlow(activity, mSkuDetailsParamsBuilder.build())
  return responseCode.responseCode

}

fun updateSubscriptionStatus(
  subscriptionStatusDao: SubscriptionStatusDao,
  purchase: Purchase,
  sharedPreferences: SharedPreferences
) {

  // The row is keyed by the purchased SKU, and a missing row takes the insert branch.
  val subscriptionStatus = subscriptionStatusDao.findById(purchase.sku)
  if (subscriptionStatus != null) {
    subscriptionStatus.purchaseToken = purchase.purchaseToken
    if (subscriptionStatus.isEntitlementActive) {
      // An active entitlement is switched off once its expiry is past or is not later than the
      // purchase time.
      if (subscriptionStatus.activeUntilMillisec < System.currentTimeMillis() || subscriptionStatus.activeUntilMillisec <= purchase.purchaseTime) {
        subscriptionStatus.isEntitlementActive = false
      }
    } else {
      val cal = Calendar.getInstance()
      // Renewal starts from the later of the purchase time and the stored expiry. For example,
      // with expiry Jan 10, purchase Dec 1 and now Mar 5, it steps Jan 10, Feb 10, Mar 10. A start
      // already in the future stays unchanged.
      if (purchase.purchaseTime >= subscriptionStatus.activeUntilMillisec) {
        cal.timeInMillis = purchase.purchaseTime
      } else {
        cal.timeInMillis = subscriptionStatus.activeUntilMillisec
      }
      //Add one month
      while (cal.timeInMillis < System.currentTimeMillis()) {
        cal.add(Calendar.MONTH, 1)
      }
      subscriptionStatus.activeUntilMillisec = cal.timeInMillis
    }
    // Mirrors the row's expiry under the key that checkTrialExpired reads.
    sharedPreferences.putValue(
      AppConstants.currentSubPeriodKey,
      subscriptionStatus.activeUntilMillisec
    )

    subscriptionStatusDao.update(subscriptionStatus)
  } else {
    // A new row is active for AppConstants.subscriptionPeriodMs from the purchase time, and the
    // same expiry goes to preferences before the insert.
    val newSubscriptionStatus = SubscriptionStatus(
      sku = purchase.sku,
      activeUntilMillisec = purchase.purchaseTime + AppConstants.subscriptionPeriodMs,
      purchaseToken = purchase.purchaseToken,
      willRenew = purchase.isAutoRenewing,
      isEntitlementActive = true
    )
    //Update value in SharedPreferences
    sharedPreferences.putValue(
      AppConstants.currentSubPeriodKey,
      purchase.purchaseTime + AppConstants.subscriptionPeriodMs
    )
    //Save to database
    subscriptionStatusDao.insert(newSubscriptionStatus)
  }
}

fun checkTrialExpired(sharedPreferences: SharedPreferences, location: Location?): Boolean {
  // A missing key reads as 0L, so with no stored period any time counts as expired.
  val subTime = sharedPreferences.getValue(AppConstants.currentSubPeriodKey, 0L)
  var expiredTime = location?.time ?: System.currentTimeMillis()
  // A past location time is raised to now, so only a future location time moves the check later.
  if (expiredTime <= System.currentTimeMillis()) {
    expiredTime = System.currentTimeMillis()
  }
  // Past the stored expiry, the key is reset to 0 and false is returned. For example, an expiry of
  // now plus one hour with no location returns true.
  if (expiredTime > subTime) {
    sharedPreferences.putValue(AppConstants.currentSubPeriodKey, 0L)
    return false
  }
  return true
}

/**
 * Writes a preference with the editor method that matches the value's type.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.putValue(key: String, value: T) {
  val editor = edit()
  // The branch follows the reified type argument. Other non-Set types write nothing, though apply
  // still runs.
  when (T::class) {
    Boolean::class -> editor.putBoolean(key, value as Boolean)
    Float::class -> editor.putFloat(key, value as Float)
    Int::class -> editor.putInt(key, value as Int)
    Long::class -> editor.putLong(key, value as Long)
    String::class -> editor.putString(key, value as String)
    else -> if (value is Set<*>) {
      editor.putStringSet(key, value as Set<String>)
    }
  }
  editor.apply()
}

/**
 * Reads a preference with the getter that matches the default value's type.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.getValue(key: String, defaultValue: T): T {
  return when (T::class) {
    Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
    Float::class -> getFloat(key, defaultValue as Float) as T
    Int::class -> getInt(key, defaultValue as Int) as T
    Long::class -> getLong(key, defaultValue as Long) as T
    String::class -> getString(key, defaultValue as String) as T
    else -> if (defaultValue is Set<*>) {
      getStringSet(key, defaultValue as Set<String>) as T
    } else {
      defaultValue
    }
  }
}
