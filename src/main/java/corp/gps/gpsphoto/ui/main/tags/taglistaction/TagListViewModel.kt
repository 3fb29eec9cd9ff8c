/*
 * Holds the state of a tag list screen: the action it serves, the chosen file, the selection mode
 * and the picked tags. setSubscription stores the action and then calls loadTags, which points
 * allTags at either every tag or the tags of one file. For CHANGE_PREVIEW, setFile must be called
 * before setSubscription.
 */
package corp.gps.gpsphoto.ui.main.tags.taglistaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.data.store.TagRepository
import app.tag.model.Tag
import app.tag.model.TagFile
import app.ui.base.MessageViewModel
import app.tags.model.SelectionMode

class TagListViewModel(private val repository: TagRepository) : MessageViewModel() {


    /**
     * Stays unset until loadTags runs with a non-null action, and reading it before then throws.
     */
    lateinit var allTags: LiveData<List<Tag>>
    val sortMode = MutableLiveData<SelectionMode>()
    val action = MutableLiveData<TagListAction>()
    private val file = MutableLiveData<TagFile>()
    val countText = MutableLiveData<String>()

    val selectedTags = ArrayList<Tag>()

    fun setSortMode(mode: SelectionMode) {
        sortMode.value = mode
    }

    fun loadTags() {
        when (action.value) {
            TagListAction.ADD_TAGS -> allTags = repository.observeAllTags()
            // Needs a file set first; a null file or tagFileId throws here.
            TagListAction.CHANGE_PREVIEW -> allTags = repository.observeTagsFor(file.value?.tagFileId!!)
            null -> {}
        }
    }

    fun setSelectedTags(selectedList: ArrayList<Tag>) {
        selectedTags.clear()
        selectedTags.addAll(selectedList)
        // Shows the selection size as text, e.g. three picked tags give "3".
        countText.value = selectedTags.size.toString()
    }

    fun setFile(file: TagFile) {
        this.file.value = file
    }

    fun setSubscription(action: TagListAction) {
        this.action.value = action
        loadTags()
    }

}
