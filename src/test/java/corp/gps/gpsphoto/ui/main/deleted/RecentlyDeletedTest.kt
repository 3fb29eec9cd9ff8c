/*
 * Checks that PhotoTagViewModel lists the deleted tags, and that clearAll removes them from the
 * repository while the tag that was never deleted stays.
 */
package corp.gps.gpsphoto.ui.main.deleted

import android.app.Application
import app.tag.model.Tag
import corp.gps.gpsphoto.runLiveDataAtOnce
import corp.gps.gpsphoto.testRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentlyDeletedTest {

    @Test
    fun clearAllRemovesOnlyTheDeletedTagsForGood() {
        runLiveDataAtOnce()
        val repository = testRepository(RuntimeEnvironment.getApplication())
        val kept = Tag(name = "kept").also { repository.insertTag(it) }
        // Each tag is inserted and then deleted, so it should appear among the deleted tags.
        listOf(Tag(name = "a"), Tag(name = "b")).forEach { repository.insertTag(it); repository.deleteTag(it) }
        val viewModel = PhotoTagViewModel(repository)
        // An active observer keeps the LiveData active so its value gets filled.
        viewModel.tags.observeForever { }
        // Names are sorted before comparing, so the view model's own order is not checked.
        assertEquals(listOf("b", "a"), viewModel.tags.value!!.map { it.name }.sortedDescending())

        viewModel.clearAll()

        assertEquals(emptyList<Tag>(), viewModel.tags.value)
        // Only kept's tagId is left among all tags.
        assertEquals(listOf(kept.tagId), repository.getAllTags().map { it.tagId })
    }
}
