/*
 * Checks TagViewModel in two ways. Saving an edited picture creates a new tag instead of
 * overwriting the selected one. The new tag copies the old tag's location and takes the given
 * preview and creation time. After refresh, unpaid users get three free openings of the editor.
 */
package corp.gps.gpsphoto.ui.main.tag

import app.tag.model.MyLocation
import app.tag.model.Tag
import corp.gps.gpsphoto.testRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val repository = testRepository(app)
    private val viewModel = TagViewModel(repository, app)

    @Test
    fun editedPictureIsSavedAsANewTagWithItsPreview() {
        val original = Tag(name = "Gate", location = MyLocation(1.0, 2.0), photoPath = "/p/1.jpg")
        repository.saveTag(original)
        viewModel.setSelectedTag(original)

        // The arguments are the new photo file, its preview file and the creation time, 5.
        viewModel.saveTag(File("/p/2.jpg"), File("/previews/2.jpg"), 5L)

        // After saveTag, tag holds the newly saved tag rather than the one selected.
        val saved = viewModel.tag
        assertNotEquals(original.tagId, saved.tagId)
        // Both photo paths are stored, so the original tag is kept alongside the new one.
        assertEquals(listOf("/p/1.jpg", "/p/2.jpg"), repository.getAllTags().map { it.photoPath }.sorted())
        assertEquals(Triple("/previews/2.jpg", 5L, MyLocation(1.0, 2.0)), Triple(saved.previewPath, saved.createdDate, saved.location))
    }

    @Test
    fun unpaidEditorOpensOnlyWhileTodaysFreeDrawsLast() {
        // refresh runs before checkAccess, and each of the next three calls answers true; the
        // fourth answers false.
        viewModel.refresh()
        repeat(3) { assertTrue(viewModel.checkAccess(true)) }
        assertFalse(viewModel.checkAccess(true))
        assertFalse(viewModel.isPurchased())
    }
}
