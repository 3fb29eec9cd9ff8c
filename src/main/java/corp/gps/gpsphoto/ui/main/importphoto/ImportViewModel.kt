/*
 * Holds the import screen state shared between the fragment and the code that picks the folder:
 * folder path and name, selection mode, committed selection and a progress text. startProcessing
 * zeroes processedCount and must run before processItem and updateProgress for the progress text
 * to begin at 1 / N.
 */
package corp.gps.gpsphoto.ui.main.importphoto

import androidx.lifecycle.MutableLiveData
import corp.gps.gpsphoto.data.store.TagRepository
import app.tag.model.Tag
import app.ui.base.MessageViewModel
import app.tags.model.SelectionMode
import corp.gps.gpsphoto.ui.main.importphoto.folder.ImportFolder

class ImportViewModel(private val repository: TagRepository) : MessageViewModel() {
    val folderPath = MutableLiveData<String>()
    val modeLiveData = MutableLiveData<SelectionMode>()
    val folderName = MutableLiveData<String>()
    val selectedCountLiveData = MutableLiveData<String>()
    var progressLiveData = MutableLiveData<String>()
        private set
    var selectedList = ArrayList<String>()
        private set
    /**
     * Only processItem increments this and only startProcessing resets it; updateProgress shows it
     * one-based and stops once it reaches the selection size.
     */
    private var processedCount = 0
    fun setFolder(folder: ImportFolder) {
        folderPath.value = (folder.folderPath)
        folderName.value = (folder.folderName)
    }

    fun startProcessing() {
        processedCount = 0
        updateProgress()
        getEnabledFlag().value = true
        getVisibleFlag().value = false
    }

    fun stopProcessing() {
        getEnabledFlag().value = false
        getVisibleFlag().value = true
    }

    fun setSelectionMode(mode: SelectionMode) {
        modeLiveData.value = mode
    }


    fun processItem(tag: Tag) {
        processedCount++
        repository.saveGeoTag(tag)
    }

    fun updateProgress() {
        if (processedCount < selectedList.size) {
            progressLiveData.value = ("${processedCount + 1} / ${selectedList.size}")
        }
    }

    /**
     * Clearing and refilling keeps the same list instance, so holders of selectedList see the new
     * contents.
     */
    fun setSelectedList(selected: ArrayList<String>) {
        selectedList.clear()
        selectedList.addAll(selected)
        selectedCountLiveData.value = (selectedList.size.toString())
    }

}
