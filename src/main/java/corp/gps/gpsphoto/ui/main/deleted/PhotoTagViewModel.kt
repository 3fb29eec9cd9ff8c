/*
 * Holds the state of a screen listing geo tags from a TagRepository and forwards each edit to it.
 * The tag list is observed straight from the repository, so removals, deletions and moves reach
 * the screen through that LiveData rather than being applied here. A selection must be set through
 * setSelectedTags before deleteSelectedTags or confirmDelete runs.
 */
package corp.gps.gpsphoto.ui.main.deleted

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.data.store.TagRepository
import app.tag.model.Tag
import app.ui.base.MessageViewModel
import app.tags.model.SelectionMode
import app.binding3.Event

class PhotoTagViewModel(
    private val repository: TagRepository
) : MessageViewModel() {
    var position: Int = 0
    val tags: LiveData<List<Tag>> = repository.observeGeoTags()
    val dialogEvent = MutableLiveData<Event<Boolean>>()
    val defaultVisibility = MutableLiveData<Int>()
    val selectionVisibility = MutableLiveData<Int>()
    val countText = MutableLiveData<String>()
    private val selectedTagList = MutableLiveData<ArrayList<Tag>>()

    private fun showDefaultView() {
        defaultVisibility.value = View.GONE
        selectionVisibility.value = View.VISIBLE
    }

    private fun showSelectionView() {
        defaultVisibility.value = View.VISIBLE
        selectionVisibility.value = View.GONE
    }

    fun setSelectedTags(list: ArrayList<Tag>) {
        // The count is the size of the list as given, so an empty selection shows "0".
        countText.value = list.size.toString()
        selectedTagList.value = list
    }

    fun clearAll() {
        // Before the first emission, tags.value is null and an empty list is sent.
        repository.removeTags(ArrayList(tags.value.orEmpty()))
    }

    fun deleteSelectedTags() {
        // Throws if setSelectedTags has not been called yet.
        repository.removeTags(selectedTagList.value!!)
    }

    fun confirmDelete() {
        dialogEvent.value = Event(true)
        repository.updateTags(selectedTagList.value!!)
    }

    fun setMode(mode: SelectionMode) {
        when (mode) {
            SelectionMode.DEFAULT_MODE -> showDefaultView()
            else -> showSelectionView()
        }
    }

    fun deleteTag(tag: Tag) {
        repository.deleteGeoTag(tag)
    }

    fun moveTags(list: ArrayList<Tag>, index: Int) {
        repository.saveTagsAt(list, index)
    }
}
