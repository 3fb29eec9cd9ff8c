package corp.gps.gpsphoto.ui.main.tag

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.binding3.Event
import app.binding3.incrementCounter
import app.binding3.isBelowLimit
import app.binding3.resetOnNewDay
import app.injection.module.AppModule
import app.note.model.Note
import app.tag.model.MyLocation
import app.tag.model.Tag
import app.tag.model.TagFile
import app.ui.base.MessageViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.maps.model.LatLng
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import corp.gps.gpsphoto.ui.main.tag.drawing.DrawColor
import corp.gps.gpsphoto.ui.main.tag.drawing.StrokeSize
import corp.gps.gpsphoto.ui.main.tag.drawing.ToolIcon
import java.io.File

/**
 * The tag being shown, edited or described (tag preview, editor, information, map): its state,
 * the editor's pickers and the premium and daily draw-limit gates.
 */
class TagViewModel(private val repository: TagRepository, context: Context) : MessageViewModel() {

    private val preferences = AppModule.provideSharedPreferences(context)

    val tagLiveData = MutableLiveData<Tag>()
    val tagDeletedEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Throws while no tag is selected.
     */
    var tag: Tag
        get() = tagLiveData.value!!
        set(value) {
            tagLiveData.value = value
        }

    /** Set when the information screen describes a note instead of a tag. */
    var note: Note? = null
        set(value) {
            field = value
            infoEditable.value = value == null
        }

    /** The information screen's name and address can be changed for a tag, not for a note. */
    val infoEditable = MutableLiveData<Boolean>(true)
    /** The information bar's close button and the preview's delete button; every screen shows both. */
    val closeButtonVisible = MutableLiveData<Boolean>(true)
    val deleteVisible = MutableLiveData<Boolean>(true)
    /** The preview's check box: whether the shown photo is picked. */
    val selected = MutableLiveData<Boolean>(false)

    // Editor state
    val currentColorId = MutableLiveData<Int>()
    val currentSize = MutableLiveData<Int>()
    val currentTool = MutableLiveData<ToolIcon>()
    val colorPickerVisible = MutableLiveData<Boolean>()
    val toolPickerVisible = MutableLiveData<Boolean>()
    val stampVisible = MutableLiveData<Boolean>()
    val hideIcon = MutableLiveData<Int>()
    val dateFormat = MutableLiveData<DateFormats>()
    var rotation = 0
        private set

    val skuDetails: MutableLiveData<Map<String, SkuDetails>>
        get() = repository.getProductDetails()

    val billingClient: BillingClient
        get() = repository.getBillingClient()

    /** True once a purchase arrives from billing. */
    val proEvents: LiveData<Event<Boolean>> =
        Transformations.map(repository.status()) { Event(it.peekContent().isNotEmpty()) }

    fun setSelectedTag(tag: Tag) {
        note = null
        tagLiveData.value = tag
    }

    fun isNote() = note != null

    // Which lines of the geo information show, as the geo-stamp settings say; accuracy goes with the location.
    fun isAddressVisible() = repository.isAddressShown()
    fun isAltitudeVisible() = repository.isAltitudeShown()
    fun isAccuracyVisible() = repository.isLocationShown()
    fun isLocationVisible() = repository.isLocationShown()

    fun getTagFiles(): List<TagFile> = repository.getTagFilesFor(tag.tagId)

    /** Renames the tag. */
    fun createTag(name: String) {
        tag = tag.apply { this.name = name }
        repository.updateTag(tag)
    }

    fun setLocation(latLng: LatLng) {
        tag = tag.apply { location = MyLocation(latLng.latitude, latLng.longitude, location.accuracy, location.altitude) }
        repository.updateTag(tag)
    }

    fun deleteTag() {
        repository.deleteTag(tag)
        tagDeletedEvent.value = Event(true)
    }

    /**
     * Stores the edited picture as a new tag at the same place, in the default file, and makes it the current tag.
     */
    fun saveTag(photoPath: File, previewFile: File, createdDate: Long) {
        val saved = tag.copy(
            createdDate = createdDate,
            photoPath = photoPath.path,
            previewPath = previewFile.path,
            sketch = true,
            tagId = 0
        )
        repository.saveTag(saved)
        setSelectedTag(saved)
    }

    fun saveTag(tag: Tag) = repository.saveTag(tag)

    fun checkPremium(isConnected: Boolean) = repository.isPremium(isConnected)

    fun isPurchased() = repository.isPremium(repository.isDebug())

    /** The editor opens for premium users, or while today's free draws last: each free opening uses one. */
    fun checkAccess(isConnected: Boolean): Boolean {
        if (checkPremium(isConnected)) return true
        refresh()
        return isBelowLimit(preferences).also { if (it) consumeDrawLimit() }
    }

    fun consumeDrawLimit() = incrementCounter(preferences)

    /** Starts a new day's free draws when the day has changed. */
    fun refresh() = resetOnNewDay(preferences)

    fun onScreenVisible() {
        dateFormat.value = repository.getDateFormat()
    }

    fun loadDefaults() {
        if (currentColorId.value == null) currentColorId.value = DrawColor.RED.colorRes
        if (currentSize.value == null) currentSize.value = StrokeSize.SIZE_13.size
        stampVisible.value = stampVisible.value ?: false
        setEditingEnabled(false)
    }

    fun setCurrentColorId(colorRes: Int) {
        currentColorId.value = colorRes
    }

    fun setCurrentSize(size: Int) {
        currentSize.value = size
    }

    fun setCurrentTool(tool: ToolIcon) {
        currentTool.value = tool
    }

    /** With false, closes the colour and tool pickers. */
    fun setEditingEnabled(enabled: Boolean) {
        colorPickerVisible.value = enabled
        toolPickerVisible.value = enabled
    }

    fun toggleColorPicker() {
        toolPickerVisible.value = false
        colorPickerVisible.value = colorPickerVisible.value != true
    }

    fun openToolPicker() {
        colorPickerVisible.value = false
        toolPickerVisible.value = true
    }

    fun onStampClick() {
        stampVisible.value = stampVisible.value != true
    }

    fun setHideIcon(iconRes: Int) {
        hideIcon.value = iconRes
    }

    /** A quarter turn clockwise. */
    fun rotate() {
        rotation = (rotation + 90) % 360
    }

    fun finishSaving() {
        rotation = 0
        setEditingEnabled(false)
    }
}
