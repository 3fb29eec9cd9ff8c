/*
 * Drives the note screens of MainActivity under Robolectric, from stored data through the drawer
 * to the note's own actions. Each test stores a note or sketches through testRepository and
 * storeSketches, then starts the activity from the launcher against the session's server. It then
 * taps through the folder list, the note list and the note screen. openNote packs that common path
 * and sets note.id from the insert, which later checks use to read the row back. Results are
 * checked on the navigation destination, on files under public storage, on started intents and on
 * repository rows.
 */
package corp.gps.gpsphoto.jobs

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import app.tags.model.TagPhotoAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding3.FormatUtils
import app.note.model.Note
import app.tag.model.MyLocation
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.payForPro
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.MainActivity
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotesJobsTest : AppSession() {

    /**
     * One note per test instance; its id is set only once openNote or a test inserts it. The
     * export test expects its name, header, description and location as the four lines of
     * Walk.txt.
     */
    private val note = Note(name = "Walk", header = "Park", description = "Along the river", location = MyLocation(55.75, 37.62))

    /** A stored note of two sketches, opened from the drawer: its day's folder, then the note in the list. */
    private fun openNote(): MainActivity {
        controller = startFromLauncher(server)
        // The id returned by the insert is kept on note so rename and delete can fetch the same
        // row later.
        note.id = testRepository(app).insertNote(note, ArrayList(storeSketches(app, "s1", "s2")))
        val activity = controller.get()
        openFromDrawer(activity, R.id.noteFoldersFragment)
        // The first shown list is the folder list, whose row 0 is the day's folder holding the
        // note; after navigation the first shown list is the note list.
        clickRow(activity.window.decorView.findAll<RecyclerView>().first { it.isShown }, 0)
        assertEquals(R.id.formedNotesFragment, destination())
        clickRow(activity.window.decorView.findAll<RecyclerView>().first { it.isShown }, 0)
        assertEquals(R.id.noteFragment, destination())
        return activity
    }

    @Test
    fun aFolderListsItsNotesAndATapOpensTheNote() {
        controller = startFromLauncher(server)
        testRepository(app).insertNote(note, ArrayList(storeSketches(app, "s1")))
        val activity = controller.get()
        openFromDrawer(activity, R.id.noteFoldersFragment)
        val folders = activity.window.decorView.findAll<RecyclerView>().first { it.isShown }
        // The single stored note yields exactly one folder; waiting for that count keeps the
        // screenshot and the tap from racing the list's load.
        waitUntil { folders.adapter?.itemCount == 1 }
        writeScreen(controller, "note_folders")
        clickRow(folders, 0)
        writeScreen(controller, "notes")
        clickRow(activity.window.decorView.findAll<RecyclerView>().first { it.isShown }, 0)

        assertEquals(R.id.noteFragment, destination())
        assertTrue(activity.window.decorView.byLabel("Walk").isShown)
        val sketches = activity.window.decorView.findAll<RecyclerView>().first { it.adapter is TagPhotoAdapter }
        // The first row's picture has a drawable only once the sketch file is decoded, so the
        // screenshot below shows it.
        waitUntil { sketches.findViewHolderForAdapterPosition(0)?.itemView?.findAll<ImageView>()?.first()?.drawable != null }
        writeScreen(controller, "note")
        // a tap beside the controls hides the keyboard
        val keyboard = app.getSystemService(InputMethodManager::class.java)
        // The keyboard is shown and the sketch list made the current focus first, so the assertion
        // can pass only if the tap on the header really hides it.
        keyboard.showSoftInput(sketches, 0)
        shadowOf(activity).setCurrentFocus(sketches)
        activity.window.decorView.touchLabel("Park")
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun exportWritesTheNoteAndItsSketchesAndShareOffersTheChooser() {
        // As on a device, the public directories lie in the external storage, where the FileProvider serves from.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val activity = openNote()
        val root = activity.window.decorView
        root.tapLabel(activity.getString(R.string.action_bar_more))
        clickPopupItem(activity.getString(R.string.popup_export))

        // The day's directory name is the note's date in the simple date format.
        val date = FormatUtils.simpleDataFormat(note.date, DateFormats.SIMPLE_DATE_FORMAT)
        val directory = File(Environment.getExternalStoragePublicDirectory("GPSPhotoNote"), "Note/$date/Walk")
        // Three entries are awaited: the text file and one picture per stored sketch, named after
        // the sketches.
        waitUntil { directory.list()?.size == 3 }
        assertEquals(listOf("Walk.txt", "s1.jpg", "s2.jpg"), directory.list()!!.sorted())
        // Walk.txt holds one line each for name, header and description, then the location as
        // latitude, comma, longitude.
        assertEquals(listOf("Walk", "Park", "Along the river", "55.75, 37.62"), File(directory, "Walk.txt").readLines())

        root.tapLabel(activity.getString(R.string.note_share))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        // Only the text file is shared: single() fails if the stream list holds no URI or more
        // than one.
        val uri = sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals(ContentResolver.SCHEME_CONTENT, uri.scheme)
        // Reading through the content resolver proves the URI resolves, through the FileProvider,
        // to the exported file.
        assertEquals(File(directory, "Walk.txt").readText(), app.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun aTapOnTheNotesLocationShowsItOnTheMapWhenPaid() {
        val activity = openNote()
        // Pro status is set after the note has opened but before the location is tapped.
        payForPro(app)
        // The label is rebuilt as the screen shows it: each coordinate passed through FormatUtils,
        // joined by a comma and a space.
        val location = "${FormatUtils.getLocationStringFromDouble(55.75)}, ${FormatUtils.getLocationStringFromDouble(37.62)}"
        // Climbs from the label through its parents to the first view with a click listener, so
        // the tap lands on the clickable row rather than the bare text.
        tap(generateSequence(activity.window.decorView.byLabel(location)) { it.parent as? View }.first { it.hasOnClickListeners() })
        assertEquals(R.id.mapFragment, destination())
        waitUntil { googleMap(activity.fragment()).markers.size == 1 }
    }

    @Test
    fun aNoteIsRenamedAndDeleted() {
        val activity = openNote()
        val root = activity.window.decorView
        // A tap on the note's title in its information.
        (views(root).first { it is TextView && it.text.toString() == "Walk" && (it.parent as View).hasOnClickListeners() }.parent as View).performClick()
        idle()
        enterInDialog("Run")
        // The rename is checked in the repository, not only on screen.
        assertEquals("Run", testRepository(app).getNote(note.id).name)

        root.tapLabel(activity.getString(R.string.action_bar_more))
        clickPopupItem(activity.getString(R.string.popup_delete))
        // After deletion getNote is expected to throw for the old id, which runCatching records as
        // a failure.
        assertTrue(runCatching { testRepository(app).getNote(note.id) }.isFailure)
    }

    @Test
    fun aNoteMadeWithUploadOnSendsItsSketchesAndStoresTheirUrlsWhenPaid() {
        controller = startFromLauncher(server)
        // Pro is paid before any screen is used, which the upload case needs according to the
        // test's name.
        payForPro(app)
        storeSketches(app, "s1", "s2")
        val activity = controller.get()
        selectSketches(controller, 0, 1)
        val root = activity.window.decorView
        root.tapLabel(activity.getString(R.string.new_note))
        root.tapLabel(activity.getString(R.string.note_title))
        enterInDialog("Walk")
        root.tapLabel(activity.getString(R.string.new_note_upload))
        root.tapLabel(activity.getString(R.string.new_note_create))

        // Waits until the stored note holds one URL per selected sketch, two here.
        waitUntil { storedNotes(app).first().urls.size == 2 }
        // Each URL must point at the session's test server; the message argument prints the URL
        // that fails.
        storedNotes(app).first().urls.forEach { assertTrue(it, it.startsWith(server.url)) }
    }
}
