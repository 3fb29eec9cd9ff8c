/*
 * Declares one repository contract that the app's screens use for settings, billing, location,
 * tags, tag files, notes, note templates, photo upload and the lock screen. Reads come back in
 * three shapes. Some are plain values returned at once, and LiveData carries lists and the current
 * tag for screens to observe. RxJava streams carry location fixes and compass orientation. Billing
 * state is handed out as MutableLiveData, so holders can write to it as well as observe it. Of the
 * tag and note writers, only insertTag and insertNote return a value, a Long.
 */
package corp.gps.gpsphoto.data.store

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import corp.gps.gpsphoto.ui.lock.pin.model.PinOutcome
import corp.gps.gpsphoto.ui.main.settings.access.enums2.LauncherIcon
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraMode
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraOption
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraQuality
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagSortMode

import app.note.model.Note
import app.note.model.NoteTemplate
import app.tag.model.Tag
import app.tag.model.TagFile
import app.tag.model.TagDataHolder.TagFilePair
import app.camera.model.CompassOrientation
import app.camera.model.SourceMode
import app.network.response.UploadedPhotoResult
import app.binding3.Event

import io.reactivex.Flowable
import io.reactivex.Observable

import java.io.File

import retrofit2.Response

interface TagRepository {
    fun openCamera()
    fun closeGMS()
    fun resetSettings()
    fun clearCurrentTag()
    fun markFirstRunDone()
    fun isFirstRun(): Boolean

    //pin repository
    fun setPinOutcome(pinOutcome: PinOutcome)

    //access repository
    fun getLauncherIcon(): LauncherIcon
    fun setLauncherIcon(icon: LauncherIcon)

    //billing repository
    fun setPurchase(purchase: Purchase)
    fun isPremium(isDebug: Boolean): Boolean = true
    fun isBillingReady(): Boolean
    fun getBillingClient(): BillingClient
    /**
     * Hands out the MutableLiveData itself, so callers can post to it as well as observe it; the
     * map is keyed by String with SkuDetails values.
     */
    fun getProductDetails(): MutableLiveData<Map<String, SkuDetails>>
    fun disconnect()
    /**
     * Purchase lists come wrapped in Event inside a MutableLiveData, in the same style as
     * getProductDetails.
     */
    fun status(): MutableLiveData<Event<List<Purchase>>>

    //location repository
    fun startCapture(): Observable<Location>
    fun stopCapture()
    /**
     * Answers at once with a String, while location fixes from startCapture arrive through an
     * RxJava Observable.
     */
    fun getCurrentAddress(): String

    //Camera Preferences
    fun getCameraMode(): CameraMode
    fun setCameraMode(mode: CameraMode)
    fun getCameraOption(): CameraOption
    fun setCameraOption(option: CameraOption)
    fun getCameraQuality(): CameraQuality
    fun setCameraQuality(quality: CameraQuality)
    fun getActionOnPhoto(): ActionOnPhotoEnum
    fun setActionOnPhoto(action: ActionOnPhotoEnum)
    fun getCameraSettings(): CameraSettings
    fun setCameraSettings(settings: CameraSettings)
    fun isGridShown(): Boolean
    fun isFlashOn(): Boolean
    fun isFrontCamera(): Boolean
    fun isLandscape(): Boolean
    fun isWatermarkEnabled(): Boolean
    /**
     * Takes a nullable Boolean, as do setShowOverlay and setSyncEnabled; every other Boolean
     * setter here takes a non-null Boolean, so only these three let callers pass null.
     */
    fun setWatermarkEnabled(isEnabled: Boolean?)
    fun setShowAddress(isShowAddress: Boolean)
    fun isAddressShown(): Boolean
    fun setShowOverlay(isShowOverlay: Boolean?)
    fun setNightMode(isNightMode: Boolean)
    /**
     * Compass orientation uses a Flowable, RxJava's backpressure-aware stream, unlike the
     * Observable used for locations.
     */
    fun observeCompass(): Flowable<CompassOrientation>

    //Formats
    fun getDateFormat(): DateFormats
    fun setDateFormat(format: DateFormats)

    //Locations
    fun isLoggedIn(): Boolean
    fun setSourceMode(mode: SourceMode)
    fun getSourceMode(): SourceMode
    fun setAutoCapture(isAutoCapture: Boolean)
    fun setLocationShown(isShown: Boolean)
    fun isLocationShown(): Boolean
    fun setAltitudeShown(isShown: Boolean)
    fun isAltitudeShown(): Boolean
    fun setCompassShown(isShown: Boolean)
    fun isCompassShown(): Boolean
    fun setSyncEnabled(isEnabled: Boolean?)
    fun isSyncEnabled(): Boolean
    fun getUserId(): String
    fun setUserId(userId: String)
    fun setFakePin(pin: String)
    fun getName(): String
    fun getPhotoName(): String
    fun putString(key: String, value: String)
    fun getFakePin(): String
    /**
     * isPremium takes its debug flag as a parameter rather than reading this one.
     */
    fun isDebug(): Boolean
    fun setDebug(isDebug: Boolean)

    //Tag sorting
    fun getTagSortMode(): TagSortMode
    fun setTagSortMode(mode: TagSortMode)

    //Tags
    fun getAllTags(): List<Tag>
    fun getTagsFor(id: Long): List<Tag>
    /**
     * Every bulk tag method, and the tag-file and note writers that take tags, takes ArrayList
     * rather than List, so callers must pass a mutable ArrayList.
     */
    fun saveTags(tags: ArrayList<Tag>)
    fun updateTags(tags: ArrayList<Tag>)
    fun deleteTags(tags: ArrayList<Tag>)
    fun saveTagsAt(tags: ArrayList<Tag>, position: Int)
    /**
     * The id here may be null, unlike replaceTagsFor and getTagsFor, which require one.
     */
    fun saveTagsForId(tags: ArrayList<Tag>, id: Long?)
    fun replaceTagsFor(id: Long, tags: ArrayList<Tag>)
    fun observeTags(): LiveData<List<Tag>>
    fun observeAllTags(): LiveData<List<Tag>>
    fun observeGeoTags(): LiveData<List<Tag>>
    fun observeTagsFor(id: Long): LiveData<List<Tag>>
    fun observeTagsAt(id: Long): LiveData<List<Tag>>
    fun observeCurrentTag(): LiveData<Tag>
    fun getCurrentTag(): Tag
    /**
     * The only single-tag writer that returns a value, a Long.
     */
    fun insertTag(tag: Tag): Long
    fun saveTag(tag: Tag)
    /**
     * Like saveTagsForId, accepts a null id.
     */
    fun saveTagWithId(tag: Tag, id: Long?)
    fun updateTag(tag: Tag)
    fun deleteTag(tag: Tag)
    fun saveGeoTag(tag: Tag)
    fun deleteGeoTag(tag: Tag)
    fun removeTags(tags: ArrayList<Tag>)

    //Tag files
    fun getTagFile(id: Long): TagFile
    fun getTagFilesFor(id: Long): List<TagFile>
    fun saveTagFile(tagFile: TagFile)
    fun updateTagFile(tagFile: TagFile)
    fun deleteTagFile(tagFile: TagFile)
    /**
     * Pairs a tag file with its tag list in one call, for both save and update.
     */
    fun saveTagFileWithTags(tagFile: TagFile, tags: ArrayList<Tag>)
    fun updateTagFileWithTags(tagFile: TagFile, tags: ArrayList<Tag>)
    fun observeTagFilePairs(): LiveData<List<TagFilePair>>

    //Notes
    fun observeNotes(): LiveData<List<Note>>
    fun observeAllNotes(): LiveData<List<Note>>
    /**
     * The note is inserted together with its tags and a Long comes back, unlike updateNote and
     * deleteNote, which return nothing.
     */
    fun insertNote(note: Note, tags: ArrayList<Tag>): Long
    fun updateNote(note: Note)
    fun deleteNote(note: Note)
    /**
     * getNote and findNote have the same signature, both returning a non-null Note for a Long id.
     */
    fun getNote(id: Long): Note
    fun findNote(id: Long): Note

    //Note templates
    fun observeNoteTemplates(): LiveData<List<NoteTemplate>>
    fun insertNoteTemplate(template: NoteTemplate)
    fun updateNoteTemplate(template: NoteTemplate)
    fun deleteNoteTemplate(template: NoteTemplate)

    /**
     * The result is a retrofit2 Response rather than a stream or LiveData, so the caller reads the
     * HTTP status and body from it directly.
     */
    fun uploadPhoto(imageFile: File): Response<UploadedPhotoResult>

    //lock: pattern instead of PIN, and the secret question that resets a forgotten password
    fun isPatternAccess(): Boolean
    fun setPatternAccess(isPattern: Boolean)
    fun getSecurityQuestion(): String
    fun getSecurityAnswer(): String
    /**
     * Question and answer are stored in one call but read back through two separate getters.
     */
    fun setSecurityQuestion(question: String, answer: String)

    /** Counts one note upload against today's free upload limit. */
    fun consumeUploadLimit()
}
