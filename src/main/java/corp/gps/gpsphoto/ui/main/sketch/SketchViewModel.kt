package corp.gps.gpsphoto.ui.main.sketch

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.binding3.Event
import app.binding3.FormatUtils
import app.binding3.isBelowSecondaryLimit
import app.binding3.resetOnNewDay
import app.injection.module.AppModule
import app.note.model.Note
import app.note.model.NoteTemplate
import app.tag.model.MyLocation
import app.tag.model.Tag
import app.tags.model.SelectionMode
import app.ui.base.MessageViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.maps.model.LatLng
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats

/**
 * The sketches screen and the note made from its selection: the sketch list and its selection
 * mode, the selected sketches, their export progress, and the new note's title, header,
 * description, lines, template, time stamp, location and upload toggle.
 */
class SketchViewModel(private val repository: TagRepository, context: Context) : MessageViewModel() {

    private val preferences = AppModule.provideSharedPreferences(context)

    /** Every sketch that is not deleted, the latest first. */
    val tagsEvents: LiveData<List<Tag>> = Transformations.map(repository.observeAllTags()) { it.filter { tag -> tag.sketch } }

    val selectedList = MutableLiveData<ArrayList<Tag>>(ArrayList())
    /** The sketches of the new note: the selection. */
    val tags: MutableLiveData<ArrayList<Tag>> get() = selectedList

    val modeEvents = MutableLiveData<Event<SelectionMode>>()
    val clearEvents = MutableLiveData<Event<Boolean>>()
    val commitEvents = MutableLiveData<Event<Boolean>>()
    val isLoading = MutableLiveData<Boolean>(false)
    val selectionCount = MutableLiveData<String>("0")
    val status = MutableLiveData<String>()

    private var selectionMode = SelectionMode.DEFAULT_MODE
    private var position = 0
    private var exportedCount = 0

    val currentNoteName = MutableLiveData<String>("")
    val header = MutableLiveData<String>("")
    val description = MutableLiveData<String>("")
    val lines = MutableLiveData<ArrayList<String>>(ArrayList())
    val currentLocation = MutableLiveData<MyLocation>(MyLocation())
    val templates: LiveData<List<NoteTemplate>> = repository.observeNoteTemplates()
    val currentTemplate = MutableLiveData<NoteTemplate?>()

    /** The time stamp's format; SIMPLE_DATE_FORMAT stands for no stamp. */
    var dateFormat: DateFormats = repository.getDateFormat()
        set(value) {
            field = value
            timestamp.value = if (value == DateFormats.SIMPLE_DATE_FORMAT) "" else FormatUtils.simpleDataFormat(System.currentTimeMillis(), value)
        }
    /** The new note's template, address and time-stamp labels. */
    val templateName = MutableLiveData<String>("")
    val address = MutableLiveData<String>("")
    val timestamp = MutableLiveData<String>("")
    fun isTemplateVisible() = templates.value?.isNotEmpty() ?: true
    /** The sketch screen's bars by selection mode, its tab and the sketch last tapped. */
    val defaultVisibility = MutableLiveData<Int>(View.VISIBLE)
    val selectionVisibility = MutableLiveData<Int>(View.GONE)
    val currentPage = MutableLiveData<Int>(0)
    val currentTag = MutableLiveData<Tag>()
    /** Whether the new note is uploaded once made. */
    var sketchMode = false
    private var selectedLine = -1

    val isPremium: Boolean
        get() = repository.isPremium(false)
    val billingClient: BillingClient
        get() = repository.getBillingClient()
    val premiumPrices: MutableLiveData<Map<String, SkuDetails>>
        get() = repository.getProductDetails()
    val skuDetails: MutableLiveData<Map<String, SkuDetails>>
        get() = repository.getProductDetails()

    fun getSketches(): LiveData<List<Tag>> = tagsEvents

    /** Premium, or a free upload left today. */
    fun canAccess(isConnected: Boolean): Boolean {
        resetOnNewDay(preferences)
        return repository.isPremium(isConnected) || isBelowSecondaryLimit(preferences)
    }

    /** True lets the map tab take the touch: premium only. */
    fun blocksTouch(isConnected: Boolean) = repository.isPremium(isConnected)

    /**
     * The list reports back each mode it is given, so the same mode again changes nothing. A new
     * selection starts with nothing picked; leaving it keeps the selection for the new note, which
     * is opened after the list leaves selection mode.
     */
    fun setSelectionMode(mode: SelectionMode) {
        if (mode == selectionMode) return
        selectionMode = mode
        val multi = mode == SelectionMode.MULTI_SELECTION_MODE
        defaultVisibility.value = if (multi) View.GONE else View.VISIBLE
        selectionVisibility.value = if (multi) View.VISIBLE else View.GONE
        if (multi) clearSelection()
        modeEvents.value = Event(mode)
    }

    fun currentSelectionMode() = selectionMode

    fun selectPosition(position: Int) {
        this.position = position
        currentTag.value = tagsEvents.value?.getOrNull(position)
    }

    /** Adds the sketch to the selection, or takes it out when it is already there. */
    fun onTagSelected(tag: Tag) {
        val list = selectedList.value ?: ArrayList()
        if (!list.remove(tag)) list.add(tag)
        selectedList.value = list
        selectionCount.value = list.size.toString()
    }

    fun clearSelection() {
        selectedList.value = ArrayList()
        selectionCount.value = "0"
    }

    fun openPreview(items: List<Tag>, position: Int) {
        repository.saveTagsAt(ArrayList(items), position)
    }

    /** The sketches the list has picked (its marked rows, after each pick) are the selection. */
    fun removeTags(list: List<Tag>) {
        selectedList.value = ArrayList(list)
        selectionCount.value = list.size.toString()
    }

    /** Moves the selected sketches to the recently deleted ones; the selection is emptied. */
    fun delete() {
        repository.deleteTags(ArrayList(selectedList.value.orEmpty()))
        clearSelection()
        clearEvents.value = Event(true)
    }

    fun showProgress() {
        exportedCount = 0
        isLoading.value = true
    }

    fun hideProgress() {
        isLoading.value = false
    }

    /** One more selected sketch exported: "exported / selected". */
    fun finishExport() {
        exportedCount++
        status.value = "$exportedCount / ${selectedList.value.orEmpty().size}"
    }

    fun showError(message: String) {
        postMessage(message)
    }

    /** Re-emits the selection as the new note's sketches; the note stands where the first was made. */
    fun refreshList() {
        selectedList.value = selectedList.value
        currentLocation.value = selectedList.value?.firstOrNull()?.location?.copy() ?: MyLocation()
        address.value = selectedList.value?.firstOrNull()?.address.orEmpty()
    }

    fun setLocation(position: LatLng) {
        currentLocation.value = (currentLocation.value ?: MyLocation()).apply { setPosition(position) }
    }

    fun updateTitle(title: String) {
        currentNoteName.value = title
    }

    fun updateHeader(text: String) {
        header.value = text
    }

    fun updateDescription(text: String) {
        description.value = text
    }

    fun startAddingLine() {
        selectedLine = -1
    }

    fun selectItem(position: Int) {
        selectedLine = position
    }

    /** Replaces the selected line, or adds a new one. */
    fun addLine(text: String) {
        val list = lines.value ?: ArrayList()
        if (selectedLine in list.indices) list[selectedLine] = text else list.add(text)
        lines.value = list
        selectedLine = -1
    }

    /** Removes the selected line, if one is selected. */
    fun clearInput() {
        val list = lines.value ?: ArrayList()
        if (selectedLine in list.indices) list.removeAt(selectedLine)
        lines.value = list
        selectedLine = -1
    }

    /** The template gives its header and lines. */
    fun selectTemplate(template: NoteTemplate) {
        currentTemplate.value = template
        templateName.value = template.name
        header.value = template.header
        lines.value = ArrayList(template.lineList)
    }

    fun resetTemplate() {
        currentTemplate.value = null
        templateName.value = ""
    }

    /** Clears the new note's form. */
    fun resetState() {
        currentNoteName.value = ""
        header.value = ""
        description.value = ""
        lines.value = ArrayList()
        selectedLine = -1
        sketchMode = false
    }

    /** Stores the note made of the form and the selected sketches, and returns it. */
    fun createNote(): Note {
        val now = System.currentTimeMillis()
        val note = Note(
            name = currentNoteName.value.orEmpty(),
            header = header.value.orEmpty(),
            date = now,
            timestamp = if (dateFormat == DateFormats.SIMPLE_DATE_FORMAT) "" else FormatUtils.simpleDataFormat(now, dateFormat),
            description = description.value.orEmpty(),
            dataList = ArrayList(lines.value.orEmpty()),
            address = selectedList.value?.firstOrNull()?.address,
            location = currentLocation.value ?: MyLocation()
        )
        note.id = repository.insertNote(note, ArrayList(selectedList.value.orEmpty()))
        return note
    }
}
