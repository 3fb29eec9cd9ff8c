/*
 * Backs the camera screen: it turns repository streams of location and compass readings into
 * LiveData and reads camera, billing and display settings from the repository afresh on every
 * access. Each location fix, after it is stored, starts a reverse-geocoding lookup whose result
 * lands in the address LiveData, so the address can trail the newest location. createTag then
 * combines whatever location, orientation and address are current at that moment into a Tag.
 * startAction and addTag route a finished shot either to a preview event or to deletion of its geo
 * tag. Every Rx subscription is handed to the base class through setSubscription.
 */
package corp.gps.gpsphoto.ui.main.camera

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import corp.gps.gpsphoto.data.store.TagRepository
import app.tag.model.Tag
import app.camera.model.CompassOrientation
import app.ui.base.MessageViewModel
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption
import app.binding3.Event
import app.binding3.FormatUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class CameraViewModel(
    private val repository: TagRepository, private val context: Context
) : MessageViewModel() {

    /**
     * Written only by initLocationTracker; until the first fix arrives it stays null, and
     * createTag passes that null on.
     */
    val locationTracker = MutableLiveData<Location>()
    val orientationTracker = MutableLiveData<CompassOrientation>()
    val onPhotoAction = MutableLiveData<ActionOnPhotoEnum>()
    val isPhotoButtonEnabled = MutableLiveData<Boolean>()
    val isDrawAfterPhoto = MutableLiveData<Boolean>()
    /**
     * Set only by initAddress; createTag substitutes an empty string while no lookup has finished.
     */
    val address = MutableLiveData<String>()
    /**
     * Emitted by startAction in VIEW mode and by addTag, each time wrapping the tag in a new
     * Event.
     */
    val startPreviewOnPhotoEvent = MutableLiveData<Event<Tag>>()

    /**
     * Both this flag and the grid and geo-stamp flags below depend on isAltitudeEnabled. If
     * altitude is hidden, all three are false whatever the other settings are.
     */
    val isPurchaseEnabled: Boolean
        get() = isAltitudeEnabled && repository.isBillingReady()

    val isAltitudeEnabled: Boolean
        get() = repository.isAltitudeShown()

    val isGeoStampEnabled: Boolean
        get() = isAltitudeEnabled && repository.isLocationShown()
    val isGridEnabled: Boolean
        get() = isAltitudeEnabled && repository.isGridShown()

    val isLocationEnabled: Boolean
        get() = repository.isLocationShown()

    val isCompassEnabled: Boolean
        get() = repository.isCompassShown()

    /**
     * True only when the location switch is off and the action is SAVE; with location on, SAVE
     * still gives false.
     */
    val isSaveInApp: Boolean
        get() = !isLocationEnabled && onPhotoActionMode == ActionOnPhotoEnum.SAVE

    val isSaveOnDevice: Boolean
        get() = repository.getCameraSettings() == CameraSettings.SAVE_ON_DEVICE && onPhotoActionMode == ActionOnPhotoEnum.SAVE

    /**
     * The draw flag starts from the stored location switch, which toggleDrawAfterPhoto writes
     * back, so the choice outlives this ViewModel.
     */
    init {
        isPhotoButtonEnabled.value = true
        isDrawAfterPhoto.value = isLocationEnabled
    }

    /**
     * Hands out the repository's own LiveData, so every observer shares one purchase stream.
     */
    fun getPurchaseUpdateEvent() : MutableLiveData<Event<List<Purchase>>> = repository.status()

    fun setAutoCapture(value: Boolean) {
        repository.setAutoCapture(value)
    }

    fun getAllTags(): List<Tag> {
        return repository.getAllTags()
    }

    fun setFirstTagList() {
        // The cast requires getAllTags to return an ArrayList; the whole list is passed back to
        // the repository at position 0.
        val tagList: ArrayList<Tag> = getAllTags() as ArrayList<Tag>
        repository.saveTagsAt(tagList, 0)
    }

    fun createTag(photoFile: File, previewFile: File, createdTime: Long): Tag {
        // Uses the values current at call time; orientation may still be null if no compass
        // reading has arrived yet.
        val address = address.value ?: ""
        return FormatUtils.getTag(locationTracker.value, orientationTracker.value, photoFile, previewFile, address, createdTime)
    }


    fun setPhotoButtonEnabled(enable: Boolean) {
        isPhotoButtonEnabled.value = enable
    }

    fun toggleDrawAfterPhoto() {
        val isDraw = isDrawAfterPhoto.value
        // Flips the flag, for example true to false, before persisting it.
        isDrawAfterPhoto.value = isDraw?.not()

        val drawAfterPhoto = isDrawAfterPhoto.value!!
        // The new toggle value is persisted in the location switch init reads it from.
        repository.setLocationShown(drawAfterPhoto)
    }

    fun disconnect() {
        repository.disconnect()
    }

    fun getBillingClient(): BillingClient {
        return repository.getBillingClient()
    }

    val currentSelectedAlias: LauncherIcon
        get() = repository.getLauncherIcon()

    val flashMode: CameraMode
        get() = repository.getCameraMode()

    fun isProMode(value: Boolean): Boolean {
        return repository.isPremium(value)
    }

    val onPhotoActionMode: ActionOnPhotoEnum
        get() = repository.getActionOnPhoto()


    val lastCreatedTag: Tag?
        get() = repository.getCurrentTag()

    fun getLastCreatedTagLive(): LiveData<Tag> {
        return repository.observeCurrentTag()
    }
    val quality: CameraQuality
        get() = repository.getCameraQuality()

    fun getSkuDetails(): MutableLiveData<Map<String, SkuDetails>> {
        return repository.getProductDetails()
    }

    val cameraOption: CameraOption
        get() = repository.getCameraOption()

    fun initLocationTracker() {
        // Work runs on the io scheduler, but results are delivered on the main thread because
        // LiveData.value may only be set there.
        val locationSubscription = repository.startCapture()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { location ->
                    location.altitude
                    locationTracker.value = location
                    // Runs after locationTracker is set, so the lookup uses this fix; each new fix
                    // starts another lookup.
                    initAddress()
                },
                LocationErrorConsumer
            )
        setSubscription(locationSubscription)
    }

    fun changeOnPhotoAction() {
        // Copies the stored setting into LiveData so observers see a change made through the
        // repository.
        onPhotoAction.value = onPhotoActionMode
    }

    fun initOrientationTracker() {
        val orientationSubscription = repository.observeCompass()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { orientation ->
                    orientationTracker.value = orientation
                },
                OrientationErrorConsumer
            )
        setSubscription(orientationSubscription)
    }

    fun initAddress() {
        val addressSubscription = FormatUtils.getAddress(context, locationTracker.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addressValue ->
                    address.value = addressValue
                },
                AddressErrorConsumer
            )
        setSubscription(addressSubscription)
    }

    fun startAction(lastCreatedTag: Tag) {
        // Location on forces VIEW: location on with SAVE still gives a preview, while location off
        // with SAVE deletes the geo tag.
        val switchMode = if (isLocationEnabled) ActionOnPhotoEnum.VIEW else onPhotoActionMode
        when (switchMode) {
            ActionOnPhotoEnum.VIEW -> {
                // The tag is marked before the event is posted, so observers receive it already
                // marked.
                lastCreatedTag.marked = true
                startPreviewOnPhotoEvent.value = Event(lastCreatedTag)
            }

            ActionOnPhotoEnum.SAVE -> repository.deleteGeoTag(lastCreatedTag)
        }
    }

    fun setCurrentSelectedAlias(value : LauncherIcon) {
        repository.setLauncherIcon(value)
    }

    fun checkPurchase(purchase: Purchase) {
        repository.setPurchase(purchase)
    }

    /** Whether the last purchase update held any purchase; premium itself stays the repository's answer. */
    val purchased = MutableLiveData<Boolean>()

    /**
     * purchased holds no value until this is first called.
     */
    fun setPurchased(value: Boolean) {
        purchased.value = value
    }

    /** "Edit after shot": the shot is kept as a tag and opens in the editor. */
    fun isTagMode(): Boolean = isDrawAfterPhoto.value == true

    /** Which way takePicture saves a shot: on the device, or (false) as a tag in the app. */
    val isShotSavedOnDevice: Boolean
        get() = !isTagMode() && isSaveOnDevice

    /** Stores the shot's tag, then asks for its preview (or, in tag mode, the editor). */
    fun addTag(tag: Tag) {
        repository.saveTag(tag)
        // Unlike startAction, this ignores the location switch and leaves marked unchanged.
        startPreviewOnPhotoEvent.value = Event(tag)
    }

    // Orientation errors are ignored.
    private object OrientationErrorConsumer : Consumer<Throwable> {
        /**
         * In RxJava an error ends the stream, so orientationTracker keeps its last reading with no
         * further updates.
         */
        override fun accept(throwable: Throwable) {
        }
    }

    // Location errors are ignored.
    private object LocationErrorConsumer : Consumer<Throwable> {
        /**
         * After an error the location stream ends, so no more fixes or address lookups follow.
         */
        override fun accept(throwable: Throwable) {
        }
    }

    // Address lookup errors are ignored.
    private object AddressErrorConsumer : Consumer<Throwable> {
        /**
         * An error leaves address at its previous value, or empty for createTag if no lookup has
         * succeeded.
         */
        override fun accept(throwable: Throwable) {
        }
    }
}
