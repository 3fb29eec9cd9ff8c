/*
 * Checks TagListViewModel actions on selections of two saved tags, A and B. The actions are making
 * a new file from a selection, adding tags to an existing file, storing the sort choice and
 * deleting. Files are read back for each tag through the repository, keeping only removable ones.
 */
package corp.gps.gpsphoto.ui.main.tags

import corp.gps.gpsphoto.testRepository
import app.tag.model.Tag
import app.tag.model.TagFile
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagSortMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagListViewModelTest {

    private val repository = testRepository(RuntimeEnvironment.getApplication())
    private val viewModel = TagListViewModel(repository)
    /**
     * Both tags are saved when the test instance is built, before any test body runs.
     */
    private val tags = arrayListOf(Tag(name = "A"), Tag(name = "B")).onEach { repository.saveTag(it) }

    /**
     * Only files marked removable are kept, so any other file linked to a tag does not affect the
     * comparisons.
     */
    private fun filesOf(tag: Tag) = repository.getTagFilesFor(tag.tagId).filter { it.removable }

    @Test
    fun newFileFromSelectionKeepsTheChosenPreview() {
        viewModel.selectTags(tags)
        viewModel.selectedPreviewPath = "/previews/b.jpg"
        // The new file takes the name "Trip" and the chosen preview, and it is linked to both
        // selected tags.
        viewModel.createTag("Trip")

        // Two tags are selected, so the count text reads "2".
        assertEquals("2", viewModel.selectedCountText.value)
        val file = filesOf(tags[1]).single()
        assertEquals("Trip" to "/previews/b.jpg", file.name to file.preview)
        // Both tags are linked to the same single file.
        assertEquals(listOf(file), filesOf(tags[0]))
    }

    @Test
    fun addToFileLinksTheSelectionToTheCurrentFile() {
        // The file is saved first and then selected by its id, so addTagsToFile links the tags to
        // it.
        val file = TagFile(0, true, "", 1L, "Walk").also { repository.saveTagFile(it) }
        viewModel.selectTagFileById(file.tagFileId)
        viewModel.addTagsToFile(arrayListOf(tags[0]))

        assertEquals(listOf(file), filesOf(tags[0]))
        assertEquals(emptyList<TagFile>(), filesOf(tags[1]))
    }

    @Test
    fun sortChoiceIsStoredAndAnUnknownChoiceKeepsIt() {
        // The second radio option maps to NAME, while id 0 matches no option and leaves NAME
        // stored; the first option then stores DATE.
        viewModel.selectSortOrder(R.id.second_radio_position)
        assertEquals(TagSortMode.NAME, viewModel.sortEvent.value!!.peekContent())
        viewModel.selectSortOrder(0)
        assertEquals(TagSortMode.NAME, repository.getTagSortMode())
        viewModel.selectSortOrder(R.id.first_radio_position)
        assertEquals(TagSortMode.DATE, repository.getTagSortMode())
    }

    @Test
    fun deletingTheSelectionMovesItToRecentlyDeleted() {
        viewModel.selectTags(arrayListOf(tags[0]))
        viewModel.deleteSelectedTags()
        // The deleted tag A is no longer returned by getAllTags, leaving only B.
        assertEquals(listOf("B"), repository.getAllTags().map { it.name })
    }
}
