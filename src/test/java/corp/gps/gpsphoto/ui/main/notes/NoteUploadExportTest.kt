package corp.gps.gpsphoto.ui.main.notes

import corp.gps.gpsphoto.runLiveDataAtOnce
import corp.gps.gpsphoto.testRepository
import android.app.Application
import android.os.Environment
import app.binding3.AppConstants
import app.binding3.FormatUtils
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import app.network.response.UploadedPhotoResult
import app.note.model.Note
import app.tag.model.Tag
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.data.store.TagRepository
import imagehost.ImageHostServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoteUploadExportTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = ImageHostServer(0, File(app.cacheDir, "uploads"))
    private lateinit var repository: TagRepository
    private lateinit var viewModel: NoteEditViewModel
    private var noteId = 0L

    @Before
    fun setUp() {
        server.start()
        AppConstants.apiUrl = server.url
        runLiveDataAtOnce()
        repository = testRepository(app)
        viewModel = NoteEditViewModel(repository)
        val sketches = (1..2).map { Tag(name = "s$it", sketch = true, photoPath = File(app.cacheDir, "s$it.jpg").apply { writeBytes(ByteArray(50) { b -> b.toByte() }) }.path) }
        noteId = repository.insertNote(Note(name = "Walk"), ArrayList(sketches.onEach { repository.insertTag(it) }))
        viewModel.initCurrentNoteBasedOnNoteId(noteId)
        viewModel.allNoteSketch.observeForever { }
    }

    @After
    fun tearDown() {
        server.stop()
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun eachUploadedSketchStoresItsUrlOnTheNote() {
        viewModel.stopEditing()
        viewModel.allNoteSketch.value!!.forEach { viewModel.addUploadedPage(viewModel.loadPhotoFile(File(it.photoPath))) }
        viewModel.uploadNote()

        val urls = repository.getNote(noteId).urls
        assertEquals(2, urls.size)
        urls.forEach { assertEquals(server.url + "images/", it.substringBeforeLast('/') + "/") }
        assertEquals(R.string.note_upload_complete, viewModel.getIndexEvents().value!!.peekContent())
    }

    @Test
    fun aRefusedPageAddsNoUrlAndReportsTheError() {
        viewModel.stopEditing()
        viewModel.addUploadedPage(Response.success(UploadedPhotoResult(null, false, 400)))

        assertEquals(R.string.note_upload_error, viewModel.getIndexEvents().value!!.peekContent())
        assertEquals("1 / 2", viewModel.pageCounter.value)
        viewModel.uploadNote()
        assertEquals(emptyList<String>(), repository.getNote(noteId).urls)
    }

    @Test
    fun exportWritesTheTextAndSketchesUnderTheNotesDateAndName() {
        val directory = viewModel.writeNoteText()
        viewModel.allNoteSketch.value!!.forEach { viewModel.exportSketch(it, directory) }

        val date = FormatUtils.simpleDataFormat(viewModel.requireCurrentNote().date, DateFormats.SIMPLE_DATE_FORMAT)
        assertEquals(File(Environment.getExternalStoragePublicDirectory("GPSPhotoNote"), "Note/$date/Walk"), directory)
        assertEquals(listOf("Walk.txt", "s1.jpg", "s2.jpg"), directory.list()!!.sorted())
        assertEquals(viewModel.requireCurrentNote().toString(), File(directory, "Walk.txt").readText())
        assertThrows(FileAlreadyExistsException::class.java) { viewModel.exportSketch(viewModel.allNoteSketch.value!![0], directory) }
    }
}
