package corp.gps.gpsphoto.ui.main.settings

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.d_2
import com.android.billingclient.api.m_2
import corp.gps.gpsphoto.data.store.TagRepository
import app.ui.base.MessageViewModel

/**
 * Delegates premium status and billing lookups to the repository, the same calls NoteEditViewModel
 * makes.
 */
class SettingsViewModel(private val repository: TagRepository) : MessageViewModel() {

    fun isPremium(connected: Boolean): Boolean {
        return repository.isPremium(connected)
    }

    fun getBillingClient(): d_2 {
        return repository.getBillingClient()
    }

    fun getPremiumPrices(): MutableLiveData<Map<String, m_2>> {
        return repository.getProductDetails()
    }

}
