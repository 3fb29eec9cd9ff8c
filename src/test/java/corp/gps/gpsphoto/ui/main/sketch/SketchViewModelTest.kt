/*
 * Builds a note with SketchViewModel from tags in the repository and a template form, then reads
 * the note back through the repository. A second test checks the daily upload limit for unpaid
 * users. runLiveDataAtOnce runs before tagsEvents is observed, so the list is filled at once.
 */
package corp.gps.gpsphoto.ui.main.sketch

import android.app.Application
import app.note.model.NoteTemplate
import app.tag.model.MyLocation
import app.tag.model.Tag
import corp.gps.gpsphoto.runLiveDataAtOnce
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SketchViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val repository = testRepository(app)
    private val viewModel = SketchViewModel(repository, app)

    @Test
    fun aNoteIsMadeOfTheSelectedSketchesAndTheForm() {
        runLiveDataAtOnce()
        // Tags a and b are sketches and "photo" is not; all three share the location (1.0, 2.0).
        val sketches = listOf("a", "b", "photo").map { Tag(name = it, sketch = it != "photo", location = MyLocation(1.0, 2.0)).also { t -> repository.insertTag(t) } }
        viewModel.tagsEvents.observeForever { }
        // Every row tagsEvents holds is selected, and the final check expects only tags a and b to
        // be linked to the note.
        viewModel.tagsEvents.value!!.forEach { viewModel.onTagSelected(it) }
        viewModel.refreshList()
        viewModel.updateTitle("Walk")
        viewModel.selectTemplate(NoteTemplate(header = "Survey", lineList = arrayListOf("one", "two")))
        viewModel.selectItem(1)
        viewModel.addLine("2")
        viewModel.dateFormat = DateFormats.SIMPLE_DATE_FORMAT

        val note = repository.getNote(viewModel.createNote().id)

        // The location comes from the selected tags, and the timestamp is expected to be empty
        // with SIMPLE_DATE_FORMAT.
        assertEquals(listOf("Walk", "Survey", "", MyLocation(1.0, 2.0)), listOf(note.name, note.header, note.timestamp, note.location))
        assertEquals(listOf("one", "2"), note.dataList)
        assertEquals(sketches.take(2).map { it.tagId }.sorted(), repository.getTagsFor(note.id).map { it.tagId }.sorted())
    }

    @Test
    fun unpaidUploadsStopAtTheDailyLimit() {
        assertTrue(viewModel.canAccess(true))
        // Three uses exhaust the free allowance, so canAccess turns false while blocksTouch stays
        // false.
        repeat(3) { repository.consumeUploadLimit() }
        assertFalse(viewModel.canAccess(true))
        assertFalse(viewModel.blocksTouch(true))
    }
}
