/*
 * Backs the settings screen by passing three calls straight to TagRepository: the premium check,
 * the billing client and the premium product details, which SettingsFragment uses to gate access
 * and start purchases.
 */
package corp.gps.gpsphoto.ui.main.settings

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import corp.gps.gpsphoto.data.store.TagRepository
import app.ui.base.MessageViewModel

class SettingsViewModel(private val repository: TagRepository) : MessageViewModel() {

    fun isPremium(connected: Boolean): Boolean {
        return repository.isPremium(connected)
    }

    fun getBillingClient(): BillingClient {
        return repository.getBillingClient()
    }

    fun getPremiumPrices(): MutableLiveData<Map<String, SkuDetails>> {
        return repository.getProductDetails()
    }

}
