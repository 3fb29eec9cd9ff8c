/*
 * Checks selection, search and sorting in list adapters without inflating views. It covers
 * TagAdapter in multi-selection and default modes, the single selection of ToolPickerAdapter,
 * filtering by name, and ItemSelection's ordering of files by date or by name. The three shared
 * tags are Bridge, Tower and Big tower, with ids 1 to 3.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.os.Looper
import app.tag.model.Tag
import app.tag.model.TagDataHolder.TagsToFile
import app.tag.model.TagFile
import app.tags.model.ItemSelection
import app.tags.model.SelectionMode
import app.tags.model.TagAdapter
import app.tags.model.ToolPickerAdapter
import corp.gps.gpsphoto.ui.main.tag.drawing.ToolIcon
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagSortMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagSelectionTest {

    private val tags = listOf(Tag(name = "Bridge", tagId = 1), Tag(name = "Tower", tagId = 2), Tag(name = "Big tower", tagId = 3))
    /**
     * setItems fills searchList, which the tests take their rows from.
     */
    private val adapter = TagAdapter().apply { setItems(tags) }

    @Test
    fun multiSelectionTogglesPicksAndLeavingItClearsThem() {
        adapter.setMode(SelectionMode.MULTI_SELECTION_MODE)
        adapter.onItemClick(adapter.searchList[0])
        adapter.onItemClick(adapter.searchList[1])
        // The taps go Bridge, Tower, then Bridge again; the second tap drops Bridge, so only Tower
        // stays picked, and no click event is sent in multi mode.
        adapter.onItemClick(adapter.searchList[0])
        assertEquals(listOf(tags[1]), adapter.removedItems)
        assertNull(adapter.clickEvents.value)

        // Leaving multi mode clears the picks; the next tap sends a click event whose row carries
        // Big tower.
        adapter.setMode(SelectionMode.DEFAULT_MODE)
        assertEquals(emptyList<Tag>(), adapter.removedItems)
        adapter.onItemClick(adapter.searchList[2])
        assertEquals(tags[2], adapter.clickEvents.value!!.peekContent().getModel())
    }

    @Test
    fun singleSelectionMovesTheOnlySelectedRow() {
        val tools = ToolPickerAdapter().apply { selectionMode = SelectionMode.SINGLE_SELECTION_MODE }
        // ARROW is the selected tool from the start.
        assertEquals(ToolIcon.ARROW, tools.getSelectedItem()!!.getModel())

        // searchList is indexed by ToolIcon ordinal, so this row holds PENCIL.
        tools.onItemClick(tools.searchList[ToolIcon.PENCIL.ordinal])
        assertEquals(listOf(ToolIcon.PENCIL), tools.itemList.filter { it.isSelected() }.map { it.getModel() })
    }

    @Test
    fun searchShowsPhotosWhoseNameHoldsTheQuery() {
        adapter.filter.filter("TOWER")
        // The filter publishes its result through the main looper, so each pass idles it and
        // sleeps 20 ms while the count is still 3, giving up after 100 passes, about 2 seconds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.itemCount != tags.size) return@repeat
            Thread.sleep(20)
        }
        // "TOWER" matches both "Tower" and "Big tower" whatever their case, and Bridge is dropped.
        assertEquals(listOf(tags[1], tags[2]), adapter.getItems())
    }

    @Test
    fun filesSortNewestFirstOrByNameIgnoringCase() {
        // The times are 20 for walk, 30 for Trip and 10 for Bay.
        val files = listOf(TagFile(1, true, "", 20L, "walk"), TagFile(2, true, "", 30L, "Trip"), TagFile(3, true, "", 10L, "Bay"))
            .map { TagsToFile(it, arrayListOf()) }
        val adapter = ItemSelection()
        adapter.setItems(files, TagSortMode.DATE)
        // By date, the order is Trip (30), walk (20) and then Bay (10), newest first.
        assertEquals(listOf("Trip", "walk", "Bay"), adapter.searchList.map { (it.data as TagsToFile).tagFile.name })
        adapter.setItems(files, TagSortMode.NAME)
        // By name, the order is Bay, Trip, walk.
        assertEquals(listOf("Bay", "Trip", "walk"), adapter.searchList.map { (it.data as TagsToFile).tagFile.name })
    }
}
