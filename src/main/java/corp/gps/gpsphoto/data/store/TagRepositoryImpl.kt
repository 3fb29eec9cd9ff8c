/*
 * Backs TagRepository mostly by delegation. Plain settings go to SharedPreferences through small
 * typed helpers; tags, tag files, notes and templates go to the DAO that tagsRepository reports as
 * active; capture, compass, billing, paging and upload calls go to the matching source. The class
 * keeps one piece of state of its own: the tag list last handed to the preview pager, which
 * updateTag edits in place so the pager shows the stored version. Writes that span several DAO
 * calls, such as rebuilding a file's links, run as separate DAO transactions in the order written.
 */
package corp.gps.gpsphoto.data.store

import android.content.SharedPreferences
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.BillingClientSource
import app.billing.checkTrialExpired
import app.billing.updateSubscriptionStatus
import app.binding.util.toBase64
import app.binding3.AppConstants
import app.binding3.Event
import app.camera.model.CompassOrientation
import app.camera.model.SourceMode
import app.location.source.LocationDataSource
import app.network.GPSPhotoApi
import app.network.response.UploadedPhotoResult
import app.note.model.Note
import app.note.model.NoteConnection
import app.note.model.NoteTemplate
import app.sensor.orientation.OrientationDataSource
import app.session.pager.SessionPagerGateway
import app.status.StatusStore
import app.tag.model.Tag
import app.tag.model.TagDataHolder.TagFilePair
import app.tag.model.TagFile
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionStatusDao
import corp.gps.gpsphoto.injection.data.db.tags.TagDao
import corp.gps.gpsphoto.injection.data.db.tags.TagsRepository
import corp.gps.gpsphoto.ui.lock.pin.model.PinOutcome
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagSortMode
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Settings live in the app's SharedPreferences; tags, files, notes and templates in the database
 * TagsRepository picks (the decoy one while the fake flow is on); the rest in the sources given.
 */
class TagRepositoryImpl(
    private val locationDataSource: LocationDataSource,
    private val orientationDataSource: OrientationDataSource,
    private val statusStore: StatusStore,
    private val tagsRepository: TagsRepository,
    private val subscriptionStatusDao: SubscriptionStatusDao,
    private val sharedPreferences: SharedPreferences,
    private val billingClientSource: BillingClientSource,
    private val sessionPagerGateway: SessionPagerGateway,
    private val gpsPhotoApi: GPSPhotoApi
) : TagRepository {

    /**
     * Resolved on every access, so a switch of the active database affects the next call; a
     * LiveData already returned keeps reading from the DAO it came from.
     */
    private val dao: TagDao
        get() = tagsRepository.getActiveDao()

    /**
     * A missing key answers the given default, which is false unless the caller passes another.
     */
    private fun bool(key: String, default: Boolean = false) = sharedPreferences.getBoolean(key, default)
    /**
     * A null value removes the key, so the next read falls back to its default:
     * setWatermarkEnabled(null) makes isWatermarkEnabled() answer true again.
     */
    private fun putBool(key: String, value: Boolean?) =
        sharedPreferences.edit().apply { if (value == null) remove(key) else putBoolean(key, value) }.apply()
    /**
     * A missing key, or a stored null, reads as an empty string, which isLoggedIn treats as no
     * user.
     */
    private fun string(key: String) = sharedPreferences.getString(key, "") ?: ""
    /**
     * Enums are stored by constant name; a missing key, or a name that matches no constant of T,
     * answers the default. For example, no camera_mode entry gives CameraMode.AUTO.
     */
    private inline fun <reified T : Enum<T>> enum(key: String, default: T): T =
        sharedPreferences.getString(key, null)?.let { name -> enumValues<T>().firstOrNull { it.name == name } } ?: default
    private fun putEnum(key: String, value: Enum<*>) = putString(key, value.name)

    override fun openCamera() = statusStore.setStatus(SourceMode.LIVE)
    override fun closeGMS() = statusStore.setStatus(SourceMode.FROM_BACKGROUND)
    /**
     * Removes only the keys in SETTINGS_KEYS, in one edit. User id, PINs, lock settings, the
     * first-run and debug flags and the launcher icon are kept, and each cleared setting reads as
     * its getter's default.
     */
    override fun resetSettings() = sharedPreferences.edit().apply { SETTINGS_KEYS.forEach { remove(it) } }.apply()
    override fun clearCurrentTag() = sharedPreferences.edit().remove(KEY_CURRENT_TAG).apply()
    /**
     * isFirstRun defaults to true, so it answers true until this stores false.
     */
    override fun markFirstRunDone() = putBool(KEY_FIRST_RUN, false)
    override fun isFirstRun() = bool(KEY_FIRST_RUN, true)

    /** The main PIN leaves the decoy data, the decoy PIN switches to it; a wrong PIN changes nothing. */
    override fun setPinOutcome(pinOutcome: PinOutcome) {
        when (pinOutcome) {
            PinOutcome.OPEN_MAIN_FLOW -> putBool(AppConstants.isFakeFlowKey, false)
            PinOutcome.OPEN_FAKE_FLOW -> putBool(AppConstants.isFakeFlowKey, true)
            PinOutcome.WRONG_PIN -> Unit
        }
    }

    /**
     * Defaults to GPS_PHOTO_NOTES until an icon is stored.
     */
    override fun getLauncherIcon() = enum(KEY_LAUNCHER_ICON, LauncherIcon.GPS_PHOTO_NOTES)
    override fun setLauncherIcon(icon: LauncherIcon) = putEnum(KEY_LAUNCHER_ICON, icon)

    override fun setPurchase(purchase: Purchase) =
        updateSubscriptionStatus(subscriptionStatusDao, purchase, sharedPreferences)

    /** Premium only with a stored subscription whose paid period has not run out; isDebug opens nothing. */
    override fun isPremium(isDebug: Boolean): Boolean =
        subscriptionStatusDao.findById(PRO_SKU) != null &&
            checkTrialExpired(sharedPreferences, locationDataSource.lastKnownLocation)

    /**
     * Asks the billing client each time rather than caching readiness.
     */
    override fun isBillingReady() = getBillingClient().isReady
    override fun getBillingClient(): BillingClient = billingClientSource.getBillingClient()
    override fun getProductDetails(): MutableLiveData<Map<String, SkuDetails>> = billingClientSource.getSkusWithSkuDetails()
    override fun disconnect() = billingClientSource.destroy()
    override fun status(): MutableLiveData<Event<List<Purchase>>> = billingClientSource.getPurchaseUpdateEvent()

    /**
     * The source mode is set to LIVE before the location stream is handed out; stopCapture sets it
     * back to FROM_BACKGROUND.
     */
    override fun startCapture(): Observable<Location> {
        statusStore.setStatus(SourceMode.LIVE)
        return locationDataSource.locationObservable
    }

    override fun stopCapture() = statusStore.setStatus(SourceMode.FROM_BACKGROUND)
    /**
     * Read from preferences only; empty while no address has been stored.
     */
    override fun getCurrentAddress() = string(KEY_ADDRESS)

    override fun getCameraMode() = enum(KEY_CAMERA_MODE, CameraMode.AUTO)
    override fun setCameraMode(mode: CameraMode) = putEnum(KEY_CAMERA_MODE, mode)
    override fun getCameraOption() = enum(KEY_CAMERA_OPTION, CameraOption.HIGH)
    override fun setCameraOption(option: CameraOption) = putEnum(KEY_CAMERA_OPTION, option)
    override fun getCameraQuality() = enum(KEY_CAMERA_QUALITY, CameraQuality.STAMP)
    override fun setCameraQuality(quality: CameraQuality) = putEnum(KEY_CAMERA_QUALITY, quality)
    override fun getActionOnPhoto() = enum(KEY_ACTION_ON_PHOTO, ActionOnPhotoEnum.SAVE)
    override fun setActionOnPhoto(action: ActionOnPhotoEnum) = putEnum(KEY_ACTION_ON_PHOTO, action)
    override fun getCameraSettings() = enum(KEY_CAMERA_SETTINGS, CameraSettings.SAVE_ON_DEVICE)
    override fun setCameraSettings(settings: CameraSettings) = putEnum(KEY_CAMERA_SETTINGS, settings)
    /**
     * Grid, front camera, landscape, sync and debug default to off; watermark, address, location,
     * altitude and compass stamps default to on.
     */
    override fun isGridShown() = bool(KEY_GRID)
    /** The session was opened with the decoy PIN: the access settings are then the decoy's own. */
    override fun isFlashOn() = bool(AppConstants.isFakeFlowKey)
    override fun isFrontCamera() = bool(KEY_FRONT_CAMERA)
    override fun isLandscape() = bool(KEY_LANDSCAPE)
    override fun isWatermarkEnabled() = bool(KEY_WATERMARK, true)
    override fun setWatermarkEnabled(isEnabled: Boolean?) = putBool(KEY_WATERMARK, isEnabled)
    override fun setShowAddress(isShowAddress: Boolean) = putBool(KEY_ADDRESS_SHOWN, isShowAddress)
    override fun isAddressShown() = bool(KEY_ADDRESS_SHOWN, true)
    override fun setShowOverlay(isShowOverlay: Boolean?) = putBool(KEY_OVERLAY, isShowOverlay)
    override fun setNightMode(isNightMode: Boolean) = putBool(KEY_NIGHT_MODE, isNightMode)
    override fun observeCompass(): Flowable<CompassOrientation> = orientationDataSource.getOrientationUpdate()

    override fun getDateFormat() = enum(KEY_DATE_FORMAT, DateFormats.DATE_FULL_FORMAT)
    override fun setDateFormat(format: DateFormats) = putEnum(KEY_DATE_FORMAT, format)

    /**
     * True once a non-empty user id is stored; setUserId with an empty string makes this false
     * again.
     */
    override fun isLoggedIn() = getUserId().isNotEmpty()
    override fun setSourceMode(mode: SourceMode) = statusStore.setStatus(mode)
    override fun getSourceMode() = statusStore.getStatus()
    override fun setAutoCapture(isAutoCapture: Boolean) = putBool(KEY_AUTO_CAPTURE, isAutoCapture)
    override fun setLocationShown(isShown: Boolean) = putBool(KEY_LOCATION_SHOWN, isShown)
    override fun isLocationShown() = bool(KEY_LOCATION_SHOWN, true)
    override fun setAltitudeShown(isShown: Boolean) = putBool(KEY_ALTITUDE_SHOWN, isShown)
    override fun isAltitudeShown() = bool(KEY_ALTITUDE_SHOWN, true)
    override fun setCompassShown(isShown: Boolean) = putBool(KEY_COMPASS_SHOWN, isShown)
    override fun isCompassShown() = bool(KEY_COMPASS_SHOWN, true)
    override fun setSyncEnabled(isEnabled: Boolean?) = putBool(KEY_SYNC, isEnabled)
    override fun isSyncEnabled() = bool(KEY_SYNC)
    override fun getUserId() = string(KEY_USER_ID)
    override fun setUserId(userId: String) = putString(KEY_USER_ID, userId)
    /**
     * getFakePin reads back what this writes.
     */
    override fun setFakePin(pin: String) = putString(KEY_NAME, pin)
    override fun getName() = string(KEY_NAME)

    /**
     * IMG_ followed by the current time, formatted with TAG_NAME_FORMAT's pattern in the default
     * locale.
     */
    override fun getPhotoName(): String =
        "IMG_" + SimpleDateFormat(DateFormats.TAG_NAME_FORMAT.pattern, Locale.getDefault()).format(Date())

    /**
     * Each call applies its own edit asynchronously.
     */
    override fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()
    override fun getFakePin() = string(KEY_NAME)
    override fun isDebug() = bool(KEY_DEBUG)
    override fun setDebug(isDebug: Boolean) = putBool(KEY_DEBUG, isDebug)

    /**
     * Defaults to DATE, which ItemSelection shows newest first.
     */
    override fun getTagSortMode() = enum(KEY_SORT_MODE, TagSortMode.DATE)
    override fun setTagSortMode(mode: TagSortMode) = putEnum(KEY_SORT_MODE, mode)

    /**
     * Deleted tags are left out; photos and sketches both come back, newest first.
     */
    override fun getAllTags(): List<Tag> = dao.listAll()
    /** The sketches of the note with this id. */
    override fun getTagsFor(id: Long): List<Tag> = dao.listEntities(id)
    /**
     * Each tag goes through saveTag, so new ones are inserted and linked one by one, each write in
     * its own transaction.
     */
    override fun saveTags(tags: ArrayList<Tag>) = tags.forEach { saveTag(it) }
    override fun updateTags(tags: ArrayList<Tag>) = tags.forEach { updateTag(it) }
    override fun deleteTags(tags: ArrayList<Tag>) = tags.forEach { deleteTag(it) }

    /** The tags last handed to the preview pager. */
    private var sessionTags: ArrayList<Tag>? = null

    /** Hands the tags to the preview pager, opened at position. */
    override fun saveTagsAt(tags: ArrayList<Tag>, position: Int) {
        // The list is kept by reference, so updateTag later replaces entries in the very list the
        // pager was given.
        sessionTags = tags
        sessionPagerGateway.setItems(position, tags)
    }
    /**
     * Each tag goes through saveTagWithId with the same id, one transaction per insert and per
     * link.
     */
    override fun saveTagsForId(tags: ArrayList<Tag>, id: Long?) = tags.forEach { saveTagWithId(it, id) }

    /** The tag file with this id gains these tags and keeps those it held. */
    override fun replaceTagsFor(id: Long, tags: ArrayList<Tag>) {
        // Links go through INSERT OR IGNORE, so a tag already in the file adds no second row;
        // nothing is unlinked here, unlike updateTagFileWithTags.
        tags.forEach { dao.linkItems(it.tagId, id) }
    }

    override fun observeTags(): LiveData<List<Tag>> = dao.observeTags()
    override fun observeAllTags(): LiveData<List<Tag>> = dao.observeAllEntities()
    override fun observeGeoTags(): LiveData<List<Tag>> = dao.observeItemList()
    override fun observeTagsFor(id: Long): LiveData<List<Tag>> = dao.getAllByParent(id)
    override fun observeTagsAt(id: Long): LiveData<List<Tag>> = dao.observeByParent(id)
    override fun observeCurrentTag(): LiveData<Tag> = dao.observeFirst()
    override fun getCurrentTag(): Tag = dao.getFirst()

    /** Stores a new tag; it stays in no file. */
    override fun insertTag(tag: Tag): Long = dao.clearRef(tag).also { tag.tagId = it }

    /** Stores a new tag in the default file. */
    override fun saveTag(tag: Tag) = saveTagWithId(tag, null)

    /** Puts the tag, stored first when new, in the file with this id, or in the default file for null. */
    override fun saveTagWithId(tag: Tag, id: Long?) =
        dao.linkItems(if (tag.tagId == 0L) insertTag(tag) else tag.tagId, id ?: AppConstants.freeTrialPeriod)

    /** Stores the tag; the pager's copy of it, when it holds one, becomes the stored tag and its current one. */
    override fun updateTag(tag: Tag) {
        // The update matches by tag_id; a tag whose id is still 0 matches no row, and nothing is
        // written.
        dao.insertRef(tag)
        sessionTags?.let { tags ->
            val index = tags.indexOfFirst { it.tagId == tag.tagId }
            // Example: pager list ids [5, 7, 9] and tag 7 updated give index 1. That slot gets a
            // copy, so later edits to the caller's object stay out of the list, and the pager is
            // reopened at 1. A tag not in the list gives -1 and leaves the pager alone.
            if (index >= 0) sessionPagerGateway.setItems(index, tags.apply { set(index, tag.copy()) })
        }
    }

    /** Moves the tag to the recently deleted ones. */
    override fun deleteTag(tag: Tag) {
        // The row stays with its links. The deleted flag keeps it out of the listing queries, and
        // remove_date orders observeGeoTags, latest removal first.
        tag.deleted = true
        tag.removeDate = System.currentTimeMillis()
        dao.insertRef(tag)
    }

    /**
     * Same path as saveTag: the tag is inserted when new, then linked.
     */
    override fun saveGeoTag(tag: Tag) = saveTag(tag)

    /** Deletes the tag for good, with its links. */
    override fun deleteGeoTag(tag: Tag) = dao.deleteTag(tag)
    /** Deletes the tags for good, with their photo and preview files. */
    override fun removeTags(tags: ArrayList<Tag>) = tags.forEach { deleteGeoTag(it); File(it.photoPath).delete(); File(it.previewPath).delete() }

    /**
     * Throws IllegalArgumentException from the DAO when no file has this id.
     */
    override fun getTagFile(id: Long): TagFile = dao.getById(id)
    /**
     * The files holding the tag with this id, oldest file first.
     */
    override fun getTagFilesFor(id: Long): List<TagFile> = dao.listRecords(id)
    override fun saveTagFile(tagFile: TagFile) {
        // The new id is written back so that callers, and saveTagFileWithTags, can link tags under
        // it.
        tagFile.tagFileId = dao.insert(tagFile)
    }

    override fun updateTagFile(tagFile: TagFile) {
        dao.updateItem(tagFile)
    }

    override fun deleteTagFile(tagFile: TagFile) = dao.deleteRecord(tagFile)

    override fun saveTagFileWithTags(tagFile: TagFile, tags: ArrayList<Tag>) {
        // The file must be saved first: its tagFileId stays 0 until the insert returns, and links
        // made before that would name file 0.
        saveTagFile(tagFile)
        tags.forEach { dao.linkItems(it.tagId, tagFile.tagFileId) }
    }

    /** The file then holds exactly these tags. */
    override fun updateTagFileWithTags(tagFile: TagFile, tags: ArrayList<Tag>) {
        updateTagFile(tagFile)
        // Clearing and then relinking replaces the membership; the update, the clear and each link
        // run as separate transactions.
        dao.deleteByParent(tagFile.tagFileId)
        tags.forEach { dao.linkItems(it.tagId, tagFile.tagFileId) }
    }

    /**
     * Emits one pair per file and non-deleted tag; a file with no such tag comes once, with a null
     * tag.
     */
    override fun observeTagFilePairs(): LiveData<List<TagFilePair>> = dao.getChildren()

    /**
     * Only notes whose note_uploaded is 1, latest first; observeAllNotes gives every note.
     */
    override fun observeNotes(): LiveData<List<Note>> = dao.observeItems()
    override fun observeAllNotes(): LiveData<List<Note>> = dao.observeNotes()

    /** Stores the note with tags as its sketches and answers its id. */
    override fun insertNote(note: Note, tags: ArrayList<Tag>): Long {
        // The id is set on the note before linking, so each NoteConnection names the new note
        // rather than 0.
        note.id = dao.insertItem(note)
        tags.forEach { dao.insertLink(NoteConnection(it.tagId, note.id)) }
        return note.id
    }

    override fun updateNote(note: Note) {
        // Matches by note id and overwrites every column.
        dao.insertChild(note)
    }

    override fun deleteNote(note: Note) = dao.deleteItem(note)
    /**
     * getNote and findNote reach the same query and throw IllegalArgumentException when the id is
     * unknown.
     */
    override fun getNote(id: Long): Note = dao.getItem(id)
    override fun findNote(id: Long): Note = dao.getItemByKey(id)

    override fun observeNoteTemplates(): LiveData<List<NoteTemplate>> = dao.observeRefs()
    override fun insertNoteTemplate(template: NoteTemplate) = dao.insertTemplate(template)
    override fun updateNoteTemplate(template: NoteTemplate) = dao.updateTemplate(template)
    override fun deleteNoteTemplate(template: NoteTemplate) = dao.deleteEntity(template)

    /** Sends the image to the image host; a failed connection throws to the caller. */
    override fun uploadPhoto(imageFile: File): Response<UploadedPhotoResult> =
        gpsPhotoApi.uploadPhoto(AppConstants.uploadKey, imageFile.toBase64()).execute()

    companion object {
        // The subscription row id that isPremium looks up.
        private const val PRO_SKU = "gps.gpsphoto.gps_photo_pro"
        private const val KEY_FIRST_RUN = "is_first_run"
        private const val KEY_CURRENT_TAG = "current_tag"
        private const val KEY_LAUNCHER_ICON = "launcher_icon"
        private const val KEY_ADDRESS = "current_address"
        private const val KEY_CAMERA_MODE = "camera_mode"
        private const val KEY_CAMERA_OPTION = "camera_option"
        private const val KEY_CAMERA_QUALITY = "camera_quality"
        private const val KEY_ACTION_ON_PHOTO = "action_on_photo"
        private const val KEY_CAMERA_SETTINGS = "camera_settings"
        private const val KEY_GRID = "grid_shown"
        private const val KEY_FRONT_CAMERA = "front_camera"
        private const val KEY_LANDSCAPE = "landscape"
        private const val KEY_WATERMARK = "watermark_enabled"
        private const val KEY_ADDRESS_SHOWN = "address_shown"
        private const val KEY_OVERLAY = "overlay_shown"
        private const val KEY_NIGHT_MODE = "night_mode"
        private const val KEY_DATE_FORMAT = "date_format"
        private const val KEY_AUTO_CAPTURE = "auto_capture"
        private const val KEY_LOCATION_SHOWN = "location_shown"
        private const val KEY_ALTITUDE_SHOWN = "altitude_shown"
        private const val KEY_COMPASS_SHOWN = "compass_shown"
        private const val KEY_SYNC = "sync_enabled"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_NAME = "name"
        private const val KEY_DEBUG = "debug"
        private const val KEY_SORT_MODE = "tag_sort_mode"

        /** The camera, stamp and format settings resetSettings returns to their defaults. */
        private val SETTINGS_KEYS = listOf(
            KEY_CAMERA_MODE, KEY_CAMERA_OPTION, KEY_CAMERA_QUALITY, KEY_ACTION_ON_PHOTO,
            KEY_CAMERA_SETTINGS, KEY_WATERMARK, KEY_ADDRESS_SHOWN, KEY_OVERLAY, KEY_DATE_FORMAT,
            KEY_LOCATION_SHOWN, KEY_ALTITUDE_SHOWN, KEY_COMPASS_SHOWN, KEY_SORT_MODE
        )
    }

    // The lock's kind and its secret question, stored beside the PIN
    override fun isPatternAccess() = bool("pattern_access")
    /**
     * The lock kind reads as false while it has never been set.
     */
    override fun setPatternAccess(isPattern: Boolean) = putBool("pattern_access", isPattern)
    override fun getSecurityQuestion() = string("security_question")
    override fun getSecurityAnswer() = string("security_answer")
    /**
     * Question and answer are written in one edit, so they change together.
     */
    override fun setSecurityQuestion(question: String, answer: String) =
        sharedPreferences.edit().putString("security_question", question).putString("security_answer", answer).apply()

    /** Counts one note upload against today's free upload limit. */
    override fun consumeUploadLimit() {
        app.binding3.resetOnNewDay(sharedPreferences)
        app.binding3.incrementSecondaryCounter(sharedPreferences)
    }
}
