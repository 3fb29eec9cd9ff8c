/*
 * Passes pager session state from SessionPagerRepository, and billing and tag data from
 * TagRepository, to the pager fragment. Each LiveData property is a getter that asks its
 * repository on every access, so the state is held by the repositories, not by this view model.
 * Deleting removes the tag from TagRepository and then drops it from the session through reload.
 * Feature checks build on the premium check.
 */
package corp.gps.gpsphoto.ui.main.tags.pager

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.data.store.TagRepository
import app.tag.model.Tag
import app.session.pager.repository.SessionPagerRepository
import app.binding3.Event
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats

class TagsPreviewPagerViewModel(private val repository: TagRepository,
                                private val sessionPagerRepository: SessionPagerRepository) : MessageViewModel() {

    val proRequired = MutableLiveData<Boolean>()

    init {
        proRequired.value = false
    }

    val skuDetails: MutableLiveData<Map<String, SkuDetails>>
        get() {
            return repository.getProductDetails()
        }

    /**
     * Observers attach to whatever LiveData the session repository returns at the time of the
     * call.
     */
    val images: MutableLiveData<java.util.ArrayList<Tag>>
        get() {
            return sessionPagerRepository.getItems()
        }

    val position: MutableLiveData<Int>
        get() {
            return sessionPagerRepository.getPosition()
        }

    val currentImage: MutableLiveData<Tag>
        get() {
            return sessionPagerRepository.getCurrentItem()
        }

    val billingClient: BillingClient
        get() = repository.getBillingClient()

    fun setPosition(position: Int) {
        sessionPagerRepository.setPosition(position)
    }

    fun reload() {
        sessionPagerRepository.removeCurrentItem()
    }

    val formatSettings: DateFormats
        get() = repository.getDateFormat()

    fun deleteCurrentImage() {
        // When currentImage has no value, nothing is deleted, but reload still runs.
        currentImage.value?.let {
            repository.deleteTag(it)
        }
        reload()
    }

    val purchaseResult: MutableLiveData<Event<Boolean>>
        get() = sessionPagerRepository.getEmptyEvent()

    fun isProUser(): Boolean {
        // Pro status is the repository's premium check. Each check below requires it plus one more
        // repository flag.
        return repository.isPremium(repository.isDebug())
    }

    fun canUseAdvancedEdit(): Boolean {
        return isProUser() && repository.isBillingReady()
    }

    /**
     * Export needs only the premium check, with no extra flag.
     */
    fun canUseExportFeature(): Boolean {
        return isProUser()
    }

    fun canUseCloudBackup(): Boolean {
        return isProUser() && repository.isGridShown()
    }
}
