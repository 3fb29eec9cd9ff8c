/*
 * Passes the lock screen's purchase, subscription and auto-capture settings on to TagRepository
 * and sends navigation through an AppNavigator. setAppNavigator must run before navigateToMain,
 * because reading the unset lateinit navigator throws UninitializedPropertyAccessException.
 */
package corp.gps.gpsphoto.ui.lock

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.data.store.TagRepository
import app.camera.model.SourceMode
import corp.gps.gpsphoto.ui.AppNavigator
import app.ui.base.MessageViewModel
import app.binding3.Event

class LockNavigationViewModel(private val repository: TagRepository) : MessageViewModel() {

    private lateinit var appNavigator: AppNavigator

    fun setAppNavigator(navigator: AppNavigator) {
        appNavigator = navigator
    }

    fun navigateToMain() {
        appNavigator.navigate(R.id.mainActivity)
    }

    /**
     * Returns the repository's status LiveData itself, so observers see each Event list that the
     * repository posts.
     */
    fun getPurchases(): MutableLiveData<Event<List<Purchase>>> {
        return repository.status()
    }

    fun setSubscription(status: SourceMode) {
        repository.setSourceMode(status)
    }

    fun savePurchase(purchase: Purchase) {
        repository.setPurchase(purchase)
    }

    fun setAliasEnabled(enabled: Boolean) {
        repository.setAutoCapture(enabled)
    }
}
