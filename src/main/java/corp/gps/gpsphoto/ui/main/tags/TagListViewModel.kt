/*
 * Holds the state of a tag screen and passes every read and write of tag files and tags to
 * TagRepository, exposing results as LiveData and one-shot Event values for the view. Choosing a
 * file with selectTagFileById fills selectedTagFile and tagList, and selectTags fills
 * selectedTagList. Most actions then read these two with non-null assertions, so they must be set
 * first. A preview runs by calling startTagPreview once, then showNextTag for each further tag; a
 * mode change goes from requestMode to the view and back through applyMode.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.data.store.TagRepository
import app.tag.model.Tag
import app.tag.model.TagDataHolder
import app.tag.model.TagFile
import app.ui.base.MessageViewModel
import app.tags.model.SelectionMode
import app.binding3.Event
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagSortMode

class TagListViewModel(private val repository: TagRepository) : MessageViewModel() {

    /**
     * Only stored and returned through setPosition and getPosition; nothing else here reads it.
     */
    private var position = 0
    /**
     * Index of the tag showNextTag will show next; startTagPreview resets it to 0.
     */
    private var selectedIndex = 0

    /**
     * The two visibility values are always set as opposites, so exactly one of list and empty view
     * is shown.
     */
    private fun showEmptyState() {
        listVisibility.value = View.GONE
        emptyVisibility.value = View.VISIBLE
    }


    private fun showTagList() {
        listVisibility.value = View.VISIBLE
        emptyVisibility.value = View.GONE
    }


    /**
     * Taken from the repository once, when the ViewModel is built.
     */
    val tagItems: LiveData<List<TagDataHolder.TagFilePair>> = repository.observeTagFilePairs()

    fun isSelectionAvailable(): Boolean {
        return repository.isLocationShown()
    }

    fun isListEmpty(): Boolean {
        return repository.isCompassShown()
    }

    val listVisibility = MutableLiveData<Int>()
    val emptyVisibility = MutableLiveData<Int>()
    val selectedTagFile = MutableLiveData<TagFile>()
    val modeEvent = MutableLiveData<Event<SelectionMode>>()
    val closeQuickActionEvent = MutableLiveData<Event<Boolean>>()
    val sortEvent = MutableLiveData<Event<TagSortMode>>()
    val currentTagFile: TagFile?
        get() = selectedTagFile.value
    val selectedCountText = MutableLiveData<String>()
    /**
     * Reading this before loadTagList or selectTagFileById has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tagList: LiveData<List<Tag>>
    val selectedTagList = MutableLiveData<ArrayList<Tag>>()
    /**
     * Must be assigned before createTag, which puts it in the new file's preview field.
     */
    lateinit var selectedPreviewPath: String
    val currentTag = MutableLiveData<Tag>()
    val pageCounterText = MutableLiveData<String>()

    /**
     * Gives an empty string when no file is selected.
     */
    val selectedTagTitle
        get() = currentTagFile?.name ?: ""

    val sortOrder: TagSortMode
        get() = repository.getTagSortMode()

    fun requestClose() {
        closeQuickActionEvent.value = Event(true)
    }

    /**
     * Sets the two inherited flags opposite to startTagPreview.
     */
    fun showEditPanel() {
        getEnabledFlag().value = false
        getVisibleFlag().value = true
    }

    // Shows the selected tag at the current index and advances the index.
    fun showNextTag() {
        // With 3 selected tags, the first call shows tag 0 as "1 / 3" and moves the index to 1.
        // Once the index reaches 3, further calls change nothing. This throws if selectedTagList
        // was never set.
        if (selectedIndex < selectedTagList.value!!.size) {
            currentTag.value = selectedTagList.value!![selectedIndex]
            pageCounterText.value = "${selectedIndex + 1} / ${selectedTagList.value?.size}"
            selectedIndex++
        }
    }


    fun getPosition(): Int {
        return position
    }

    fun setPosition(pos: Int) {
        position = pos
    }

    fun checkPremium(boolean: Boolean): Boolean {
        return repository.isPremium(boolean)
    }

    fun loadTagList(id: Long) {
        tagList = repository.observeTagsFor(id)
    }

    fun createTagFile(title: String) {
        // A new file gets id 0L, an empty preview and the current time in milliseconds.
        val file = TagFile(0L, true, "", System.currentTimeMillis(), title)
        repository.saveTagFile(file)
    }

    fun renameTagFile(title: String) {
        // Renames the object inside selectedTagFile in place; the non-null assertion below throws
        // when no file is selected.
        currentTagFile?.name = title
        repository.updateTagFile(currentTagFile!!)
        // Re-post the current file so observers refresh
        selectedTagFile.postValue(selectedTagFile.value)
    }

    fun startTagPreview() {
        // Resetting first makes every preview start from the first selected tag.
        selectedIndex = 0
        showNextTag()
        getEnabledFlag().value = true
        getVisibleFlag().value = false
    }

    fun removeSelectedTagFile() {
        removeTagFile(currentTagFile!!)
    }

    fun pasteTags() {
        val id = currentTagFile?.tagFileId
        // The file with id 1L is treated apart: its selected tags are deleted instead of saved
        // under it.
        if (id == 1L) {
            repository.deleteTags(selectedTagList.value!!)
        } else {
            repository.saveTagsForId(selectedTagList.value!!, id)
        }
    }

    fun isFileEditable(): Boolean {
        return repository.isAltitudeShown()
    }

    fun requestMode(mod: SelectionMode) {
        modeEvent.value = Event(mod)
    }

    fun applyMode(mode: SelectionMode) {
        // DEFAULT_MODE shows the empty state; any other mode shows the list.
        when (mode) {
            SelectionMode.DEFAULT_MODE -> {
                showEmptyState()
            }

            else -> {
                showTagList()
                // A new selection starts with nothing picked.
                selectTags(ArrayList())
            }
        }
    }

    fun createTag(title: String) {
        repository.saveTagFileWithTags(
            TagFile(
                0L,
                true,
                selectedPreviewPath,
                System.currentTimeMillis(),
                title
            ), selectedTagList.value!!
        )
    }

    fun selectTags(list: ArrayList<Tag>) {
        // The count text follows the list size, e.g. four tags give "4".
        selectedCountText.value = list.size.toString()
        selectedTagList.value = list
    }

    fun reorderTags(list: ArrayList<Tag>, index: Int) {
        repository.saveTagsAt(list, index)
    }

    fun saveRenamedFile(title: String, file: TagFile) {
        // Changes the caller's object as well as the stored row.
        file.apply { name = title; }
        repository.updateTagFile(file)
    }

    fun toggleTag(tag: Tag) {
        val id = currentTagFile?.tagFileId
        // Uses the same 1L rule as pasteTags, for one tag.
        if (id == 1L) {
            repository.deleteTag(tag)
        } else {
            repository.saveTagWithId(tag, id)
        }
    }

    fun applyTagsToFile(file: TagFile) {
        repository.replaceTagsFor(file.tagFileId, selectedTagList.value!!)
    }

    fun selectTagFileById(id: Long) {
        // Each call swaps tagList for a new LiveData, so observers of the old one must observe
        // again.
        selectedTagFile.value = repository.getTagFile(id)
        loadTagList(id)
    }


    fun addTagsToFile(mSelectedList: ArrayList<Tag>) {
        repository.saveTagsForId(mSelectedList, currentTagFile!!.tagFileId)
    }

    fun attachTagToFile(tag: Tag) {
        // If no file is selected, the safe call skips the change but the next line throws.
        selectedTagFile.value?.preview = tag.photoPath
        repository.updateTagFile(selectedTagFile.value!!)
    }

    fun removeTagFile(tagFile: TagFile) {
        repository.deleteTagFile(tagFile)
    }

    // The selected photos go to the recently deleted.
    fun deleteSelectedTags() {
        repository.deleteTags(selectedTagList.value!!)
    }



    fun selectSortOrder(id: Int) {
        // Any other id leaves the stored mode as it was, yet sortEvent still fires with it.
        when (id) {
            R.id.first_radio_position -> repository.setTagSortMode(TagSortMode.DATE)
            R.id.second_radio_position -> repository.setTagSortMode(TagSortMode.NAME)
        }
        sortEvent.value = Event(sortOrder)
    }


}
