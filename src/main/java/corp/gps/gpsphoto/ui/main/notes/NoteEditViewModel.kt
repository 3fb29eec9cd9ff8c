/*
 * Holds the note being edited and the sketches that belong to it, and passes reads and writes
 * through to TagRepository. currentNote is the shared state here: most methods read it with !!, so
 * openNote, setCurrentNote or initCurrentNoteBasedOnNoteId must run first. openNote also calls
 * updateSketches, which assigns allNoteSketch, so updatePageCounter only works after a note is
 * opened. Pages are gathered in pendingPages through pushPage, and uploadNote copies them into the
 * note's urls. Edits change the Note object in place, then re-emit it so observers see the change.
 */
package corp.gps.gpsphoto.ui.main.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.data.store.TagRepository
import app.note.model.Note
import app.tag.model.Tag
import app.network.response.UploadedPhotoResult
import app.ui.base.MessageViewModel
import app.binding3.Event
import java.io.File
import retrofit2.Response

class NoteEditViewModel(private val repository: TagRepository) :
    MessageViewModel() {

    val allNotes: LiveData<List<Note>> = repository.observeAllNotes()
    val recentNotes: LiveData<List<Note>> = repository.observeNotes()

    val currentNote = MutableLiveData<Note>()
    val notesList = MutableLiveData<ArrayList<Note>>()
    /**
     * The size of this list is the index of the next sketch to show in updatePageCounter;
     * stopEditing empties it.
     */
    private val pendingPages = ArrayList<String>()

    /**
     * Reading this before updateSketches has run throws UninitializedPropertyAccessException.
     */
    lateinit var allNoteSketch: LiveData<List<Tag>>

    val currentSketch = MutableLiveData<Tag?>()
    val pageCounter = MutableLiveData<String>()


    val message = MutableLiveData<String>()

    val progressEvents = MutableLiveData<Event<Boolean>>()

    // re-emits the current note so that observers pick up in-place changes
    private fun refreshCurrentNote() {
        currentNote.value = currentNote.value
    }

    fun postMessage2(string: String) {
        message.value = string
    }

    fun getCurrentNoteName(): String {
        // Throws NullPointerException when there is no current note or when its name is null.
        return currentNote.value?.name!!
    }

    val isCurrentNoteCompleted: Boolean
        get() = currentNote.value?.flagged!!

    fun updateCurrentNoteData(data: String) {
        currentNote.value?.name = data
        refreshCurrentNote()
        // The refresh runs before the save, so observers see the new name even if the repository
        // call fails.
        repository.updateNote(currentNote.value!!)
    }


    fun startEditing() {
        getEnabledFlag().value = false
        getVisibleFlag().value = true
    }

    fun completeNote() {
        getEnabledFlag().value = false
        getVisibleFlag().value = true
        currentNote.value?.flagged = true
        repository.updateNote(currentNote.value!!)
        val list = notesList.value
        // Removes the note by equality from the held list in place, without setting
        // notesList.value again.
        list?.remove(currentNote.value!!)
    }

    fun deleteCurrentNote() {
        val list = notesList.value
        // The remove call accepts a null note, but the repository call on the next line throws if
        // no note is set.
        list?.remove(currentNote.value)
        repository.deleteNote(currentNote.value!!)
    }

    fun stopEditing() {
        pendingPages.clear()
        // With the list emptied, the counter falls back to the first sketch, for example "1 / 4".
        updatePageCounter()
        getEnabledFlag().value = true
        getVisibleFlag().value = false
    }


    fun uploadNote() {
        getEnabledFlag().value = false
        getVisibleFlag().value = true
        // The note gets a copy, so later pushPage or clear calls leave the stored urls unchanged.
        currentNote.value?.urls = ArrayList(pendingPages)
        repository.updateNote(currentNote.value!!)
        repository.consumeUploadLimit()
        refreshCurrentNote()
        postIndex(R.string.note_upload_complete)
    }

    fun getBillingClient(): BillingClient {
        return repository.getBillingClient()
    }

    fun getPremiumPrices(): MutableLiveData<Map<String, SkuDetails>> {
        return repository.getProductDetails()
    }

    fun openNote(note: Note) {
        setCurrentNote(note)
        updateSketches()
    }

    fun loadPhotoFile(tag: File): Response<UploadedPhotoResult> {
        return repository.uploadPhoto(tag)
    }

    // shows the next sketch to fill in and the "current / total" counter
    fun updatePageCounter() {
        // Example: with 2 pages pushed and 5 sketches, sketch index 2 is shown and the counter
        // reads "3 / 5". Once all 5 pages are pushed, nothing changes. The LiveData must already
        // hold a value, or !! throws.
        if (pendingPages.size < allNoteSketch.value!!.size) {
            currentSketch.value = allNoteSketch.value!!.get(pendingPages.size)
            pageCounter.value = (pendingPages.size + 1).toString() + " / " + allNoteSketch.value?.size
        }
    }

    fun initCurrentNoteBasedOnNoteId(noteId: Long) {
        // This is a synchronous read, and its result goes straight to openNote.
        var tag = repository.getNote(noteId)
        openNote(tag)
    }

    fun getTagsForNote(note: Note) : List<Tag> {
        return repository.getTagsFor(note.id)
    }

    fun setCurrentNote(note: Note) {
        currentNote.value = note
    }

    fun postProgress(progress: Boolean) {
        progressEvents.value = Event(progress)
    }

    fun pushPage(it: String) {
        pendingPages.add(it)
    }

    fun updateSketches() {
        // This replaces the LiveData instance. Observers attached to the previous instance are not
        // moved over.
        allNoteSketch = repository.observeTagsAt(currentNote.value!!.id)
    }

    /** A note's sketches, read at once; the map builds the note's marker from them. */
    fun loadSketches(note: Note): List<Tag> = repository.getTagsFor(note.id)

    fun requireCurrentNote(): Note {
        return currentNote.value!!
    }

    fun setNotesList(list: ArrayList<Note>) {
        notesList.value = list
    }

    fun isPremium(connected: Boolean): Boolean {
        return repository.isPremium(connected)
    }
}
