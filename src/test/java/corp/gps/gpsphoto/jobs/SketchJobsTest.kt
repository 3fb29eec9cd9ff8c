/*
 * Covers the sketch list and new notes made from sketches, and provides storeSketches and
 * selectSketches, which the notes tests also call. storeSketches writes a small JPEG for each name
 * and inserts a sketch tag that points at it. selectSketches opens the sketch screen if needed,
 * enters selection through More and taps the given rows. The list shows the newest first, so for
 * names a, b, c rows 0, 1, 2 are a, b, c; the tests rely on this when they check which files were
 * exported and which tags remain.
 */
package corp.gps.gpsphoto.jobs

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.util.getNoteRootDirectory
import app.tag.model.MyLocation
import app.tag.model.Tag
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.MainActivity
import corp.gps.gpsphoto.ui.main.sketch.AllSketchFragment
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Sketches as the camera leaves them: a picture file and a tag marked as a sketch, the first made last. */
fun storeSketches(app: Application, vararg names: String): List<Tag> = names.mapIndexed { i, name ->
    val file = File(app.filesDir, "$name.jpg")
    // Each picture is 64 by 48 and its red part grows by 40 per index, so the sketches differ: 0,
    // 40 and 80 for three names.
    file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40 * i, 120, 200)) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // Dates fall with the index: for a, b, c they are 3,000,000, 2,000,000 and 1,000,000, so the
    // first name is the newest. Latitude moves by 0.001 per sketch.
    Tag(name = name, sketch = true, createdDate = 1_000_000L * (names.size - i), location = MyLocation(55.75 + i * 1e-3, 37.62),
        photoPath = file.path, previewPath = file.path).also { testRepository(app).insertTag(it) }
}

/** The sketches (from the drawer, unless shown), More, Select, and a tap on each row in [rows]. */
fun selectSketches(controller: ActivityController<MainActivity>, vararg rows: Int): RecyclerView {
    val activity = controller.get()
    // The drawer is used only when another screen shows, so a call while the sketches are open
    // keeps the same list.
    if (Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id != R.id.sketchFragment) openFromDrawer(activity, R.id.sketchFragment)
    val root = activity.window.decorView
    val list = root.findAll<RecyclerView>().first()
    // Waits until the highest requested row exists: rows 0 and 1 need at least two items.
    waitUntil { list.adapter?.itemCount ?: 0 > rows.max() }
    root.tapLabel(activity.getString(R.string.action_bar_more))
    clickPopupItem(activity.getString(R.string.popup_selection_mod))
    rows.forEach { clickRow(list, it) }
    return list
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchJobsTest : AppSession() {

    @Test
    fun sketchesAreBrowsedSelectedExportedAndDeleted() {
        controller = startFromLauncher(server)
        storeSketches(app, "a", "b", "c")
        val activity = controller.get()
        openFromDrawer(activity, R.id.sketchFragment)
        val list = activity.window.decorView.findAll<RecyclerView>().first()
        waitUntil { list.adapter?.itemCount == 3 }
        writeScreen(controller, "sketches")
        selectSketches(controller, 2) // a pick cancelled: it must not come back with the screen
        activity.window.decorView.tapLabel(activity.getString(R.string.sketch_cancel))
        val opened = mutableListOf<Int>()
        // Every destination reached from here on is recorded, so the check holds whichever screen
        // shows afterwards.
        Navigation.findNavController(activity, R.id.nav_host_fragment).addOnDestinationChangedListener { _, to, _ -> opened += to.id }
        clickRow(list, 2)
        assertTrue(R.id.tagsPreviewPagerFragment in opened)
        // Back is pressed only if the preview is still open.
        if (destination() != R.id.sketchFragment) activity.onBackPressed()
        idle()

        val selection = selectSketches(controller, 0, 1)
        writeScreen(controller, "sketches_selected")
        val root = activity.window.decorView
        // Read again on each call from the fragment's factory-built SketchViewModel, so it sees
        // the current selection.
        val selected = { ViewModelProvider(activity, activity.fragment<AllSketchFragment>().viewModelFactory).get(SketchViewModel::class.java).selectedList.value.orEmpty() }
        root.tapLabel(activity.getString(R.string.popup_export))
        // Rows 0 and 1 are a and b, so their files must appear in the note root directory.
        waitUntil { listOf("a.jpg", "b.jpg").all { File(getNoteRootDirectory(), it).exists() } }
        waitUntil { selected().isEmpty() } // Export empties the selection
        selectSketches(controller, 0, 1)
        root.tapLabel(activity.getString(R.string.popup_delete))
        waitUntil { selection.adapter!!.itemCount == 1 }
        assertEquals(emptyList<Tag>(), selected()) // and so does Delete
        // The filter counts sketch tags not flagged deleted; only c may remain.
        assertEquals(listOf("c"), testRepository(app).getAllTags().filter { it.sketch && !it.deleted }.map { it.name })
    }

    @Test
    fun aNewNoteFromSketchesOpensThatNote() {
        controller = startFromLauncher(server)
        storeSketches(app, "a", "b", "c")
        val activity = controller.get()
        val list = selectSketches(controller, 0)
        val root = activity.window.decorView
        root.tapLabel(activity.getString(R.string.popup_delete)) // "a" deleted; "b" then picked with a long press
        waitUntil { list.adapter!!.itemCount == 2 }
        // A long press on row 0, now b, picks it without going through the menu.
        views(list.findViewHolderForAdapterPosition(0)!!.itemView).first { it.isLongClickable }.performLongClick()
        root.tapLabel(activity.getString(R.string.new_note))
        assertEquals(R.id.newNoteFragment, destination())
        root.tapLabel(activity.getString(R.string.note_title))
        enterInDialog("Walk")
        root.tapLabel(activity.getString(R.string.note_header))
        enterInDialog("Park")
        val lines = listOf("Bench", "Gate")
        // Collects the shown texts that match the lines, in screen order, to compare with the
        // order of entry.
        val shownLines = { root.findAll<TextView>().filter { it.isShown && it.text.toString() in lines }.map { it.text.toString() } }
        lines.forEach {
            root.tapLabel(activity.getString(R.string.note_add_line))
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.enterValue).setText(it)
            // The Delete and Cancel labels are looked up before Save is touched in the same
            // dialog.
            ShadowDialog.getLatestDialog().window!!.decorView.run { byLabel(activity.getString(R.string.dialog_delete)); byLabel(activity.getString(R.string.dialog_cancel)); touchLabel(activity.getString(R.string.dialog_save)) }
        }
        idle()
        assertEquals(lines, shownLines())
        writeScreen(controller, "new_note")
        root.tapLabel(activity.getString(R.string.new_note_create))

        assertEquals(R.id.noteFragment, destination())
        val note = storedNotes(app).first()
        assertEquals("Walk", note.name)
        // Only the picked sketch b is attached to the note.
        assertEquals(listOf("b"), testRepository(app).getTagsFor(note.id).map { it.name })
        waitUntil { root.findAll<android.widget.TextView>().any { it.isShown && it.text.toString() == "Walk" } }
        // The lines show on the opened note in the order they were entered.
        assertEquals(lines, shownLines())
        writeScreen(controller, "note")
    }
}
