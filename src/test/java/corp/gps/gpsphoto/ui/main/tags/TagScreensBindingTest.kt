/*
 * Inflates three layouts from the tag list and editor inside a themed AppCompatActivity and binds
 * them by hand to adapters and view models. The tests check what the views show and which events
 * taps send. executePendingBindings applies the bound values at once instead of waiting for a
 * frame. Rows report taps through LiveData events on the adapter, read with peekContent, which
 * leaves the content unconsumed.
 */
package corp.gps.gpsphoto.ui.main.tags

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding2.SwipeItemBinding2
import app.binding2.TagItemBinding2
import app.binding2.TagInformationBinding3
import app.note.model.Note
import app.tag.model.Tag
import app.tags.model.SelectionMode
import app.tags.model.SizePickerAdapter
import app.tags.model.TagAdapter
import app.ui.rowmodel.AlbumEntryItem
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.adapters.vm.SizePickerViewModel
import corp.gps.gpsphoto.ui.main.tag.TagViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagScreensBindingTest {

    /**
     * The theme is set before setup, which runs the activity through creation to resume, so
     * layouts inflated from it resolve AppTheme attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, null)

    @Test
    fun tagRowShowsItsNameAndPassesTapAndDeleteToTheList() {
        val binding = SwipeItemBinding2(null, inflate(R.layout.item_tag))
        val adapter = TagAdapter()
        val row = AlbumEntryItem(Tag(name = "Gate"))
        // The adapter goes in through setItem and the row through setListener, and the click
        // checks below rely on that wiring.
        binding.setItem(adapter)
        binding.setListener(row)
        binding.executePendingBindings()

        assertEquals("Gate", binding.titleView.text.toString())
        binding.firstContainer.performClick()
        // assertSame requires the very row object bound to the view, not an equal copy.
        assertSame(row, adapter.clickEvents.value!!.peekContent())
        binding.deleteView.performClick()
        // The delete tap goes to getEvents, a stream separate from clickEvents.
        assertSame(row, adapter.getEvents().value!!.peekContent())
    }

    @Test
    fun informationOfATagCanBeEditedButThatOfANoteCannot() {
        val binding = TagInformationBinding3(null, inflate(R.layout.container_fragment_tag_information))
        val viewModel = TagViewModel(testRepository(activity.application), activity)
        // A lifecycle owner lets LiveData-bound expressions update the view after later changes,
        // which the note check below relies on.
        binding.lifecycleOwner = activity
        viewModel.setSelectedTag(Tag(name = "Gate"))
        binding.setTagViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.imageView.visibility)

        viewModel.note = Note(name = "Walk")
        // No further executePendingBindings call is made, so setting the note must reach the view
        // on its own.
        assertEquals(View.GONE, binding.imageView.visibility)
    }

    @Test
    fun tappedSizeRowBecomesTheOnlyPickedSizeAndReachesTheEditor() {
        // Single selection mode is set before a row is read or tapped.
        val adapter = SizePickerAdapter().apply { selectionMode = SelectionMode.SINGLE_SELECTION_MODE }
        val row = adapter.searchList[0] as SizePickerViewModel
        val binding = TagItemBinding2(null, inflate(R.layout.item_size_picker))
        binding.setTagListItem(adapter)
        binding.setTagItemModel(row)
        binding.executePendingBindings()

        binding.getRoot().performClick()
        assertSame(row, adapter.clickEvents.value!!.peekContent())
        // After the tap, the tapped row is the only selected item in the adapter.
        assertEquals(listOf(row), adapter.itemList.filter { it.isSelected() })
    }
}
