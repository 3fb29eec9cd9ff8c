/*
 * Shared helpers for the job tests, followed by the map tests. The helpers act as a user would:
 * tap and touch send real touch events, byLabel finds a view by its text, hint or description,
 * clickRow scrolls a RecyclerView until a row is bound and clicks it, and clickPopupItem picks an
 * item from the latest PowerMenu popup. idle and waitUntil run the main looper so work queued by
 * clicks, Room and the map can finish. Each map test saves tags or notes through the repository,
 * sets the device's GPS fix, opens a screen from the drawer, gets the GoogleMap through
 * getMapAsync and waits for its markers before checking what a tap or a drag does.
 */
package corp.gps.gpsphoto.jobs

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.WindowManagerGlobal
import android.widget.FrameLayout
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.skydoves.powermenu.PowerMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import android.os.SystemClock
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.note.model.Note
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.ViewIds
import app.binding2.TagInformationBinding3
import app.binding2.TagsPreviewPagerBinding
import app.tag.model.MyLocation
import app.tag.model.Tag
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.payForPro
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.injection.data.db.tags.DatabaseHolder
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.map.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the tasks already due on the main looper without moving its clock forward.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main thread until [done] holds, while Room and the clustering work on their threads. */
fun waitUntil(done: () -> Boolean) {
    // Unlike until, this never moves the looper's clock. It only sleeps 20 ms of real time per
    // round, for 500 rounds, which gives about 10 s before failing.
    repeat(500) { idle(); if (done()) return; Thread.sleep(20) }
    assertTrue("timed out", done())
}

/** The stored notes, once Room has read them; the latest first. */
fun storedNotes(app: Application): List<Note> {
    // A LiveData from Room computes its value only while it is observed, so an empty observer is
    // attached for the wait. If no notes are stored, the wait times out.
    val notes = testRepository(app).observeAllNotes()
    val observer = Observer<List<Note>> { }
    notes.observeForever(observer)
    waitUntil { notes.value?.isNotEmpty() == true }
    notes.removeObserver(observer)
    return notes.value!!
}

fun openFromDrawer(activity: FragmentActivity, itemId: Int) {
    // performIdentifierAction runs the drawer item's action as if the item had been tapped.
    activity.findViewById<NavigationView>(ViewIds.navigationView).menu.performIdentifierAction(itemId, 0)
    idle()
}

/** A finger's tap: down and up on the view, so touch listeners see it. */
fun tap(view: View) {
    // The events are sent straight to the view at its own point (1, 1), bypassing its parents and
    // any overlay. UP comes 50 ms after DOWN.
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle()
}

/** A finger's tap where the screen shows [view]: down and up at the middle of its visible part, dispatched to its window, so it reaches what lies there. */
fun touch(view: View) {
    idle()
    val shown = Rect()
    // The view must be shown and have a non-empty visible area; otherwise the touch fails.
    assertTrue("$view is not on the screen", view.isShown && view.getGlobalVisibleRect(shown) && !shown.isEmpty)
    val time = SystemClock.uptimeMillis()
    // The point is the centre of the visible area in the root's coordinates. For example, a
    // visible rect of (0, 100, 200, 300) is touched at (100, 200). Because the events go to the
    // root, whatever view lies on top at that point receives them.
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0))
    idle()
}

/**
 * Finds the shown view carrying label and touches it at its place on the screen.
 */
fun View.touchLabel(label: String) = touch(byLabel(label))

/** Taps the pager's second tab, the map. */
fun tapMapTab(root: View) = tap(((root.findAll<TabLayout>().single().getChildAt(0)) as LinearLayout).getChildAt(1))

/**
 * Returns views in the same depth-first order as views, including the receiver itself when it
 * matches.
 */
inline fun <reified T : View> View.findAll(): List<T> = views(this).filterIsInstance<T>()

/**
 * Lists the view and then each child's subtree in index order. Hidden views are included.
 */
fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The view a user finds by its text, hint or description. */
fun View.byLabel(label: String): View = views(this).first {
    // Only shown views can match. The first match in depth-first order wins, and first throws if
    // nothing matches.
    it.isShown && (it.contentDescription?.toString() == label || (it is TextView && (it.text.toString() == label || it.hint?.toString() == label)))
}

fun View.tapLabel(label: String) {
    // performClick runs the view's click listener without a touch, so views covered by something
    // else still receive it.
    byLabel(label).performClick()
    idle()
}

/** Picks the item of the popup menu shown last. */
fun clickPopupItem(label: String) {
    // mViews is WindowManagerGlobal's private list of attached window roots. Reversing it searches
    // the newest windows first, so the latest popup is found.
    val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
    // A ListView is taken as the popup only if its first item is a PowerMenuItem.
    val list = windows.reversed().flatMap { views(it) }.filterIsInstance<ListView>().first { it.adapter?.count ?: 0 > 0 && it.adapter.getItem(0) is PowerMenuItem }
    // single requires exactly one item whose title equals label.
    val position = (0 until list.adapter.count).single { (list.adapter.getItem(it) as PowerMenuItem).title.toString() == label }
    // The item view passed in is built fresh by the adapter for that position.
    list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    idle()
}

/** Types [text] into the dialog shown last and confirms it. */
fun enterInDialog(text: String) {
    val dialog = ShadowDialog.getLatestDialog()
    // Types into the dialog's enter_first_value field and then touches its Save button, which also
    // runs the looper.
    dialog.findViewById<EditText>(R.id.enter_first_value).setText(text)
    dialog.window!!.decorView.touchLabel(dialog.context.getString(R.string.dialog_save))
}

fun clickRow(list: RecyclerView, position: Int) {
    // The row may not be bound until the scroll has been laid out, so the code waits for its view
    // holder.
    list.scrollToPosition(position)
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    // The row's own area: the one that takes long presses too, where the row has one.
    val clickable = views(list.findViewHolderForAdapterPosition(position)!!.itemView).filter { it.hasOnClickListeners() }
    (clickable.firstOrNull { it.isLongClickable } ?: clickable.first()).performClick()
    idle()
}

/**
 * Searches every fragment, including nested child fragments, and takes the first of type T. It
 * throws if there is none.
 */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T = supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<T>().first()

fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }

fun googleMap(mapFragment: MapFragment): GoogleMap {
    var map: GoogleMap? = null
    // The callback may run only after the looper turns, so the wait is needed before map is read.
    mapFragment.fragment.getMapAsync { map = it }
    waitUntil { map != null }
    return map!!
}

/** The device's fix, as the GPS provider gives it. */
fun locateDevice(app: Application, lat: Double, lng: Double) {
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    // The GPS provider is enabled before the fix is simulated, and the fix carries an accuracy of
    // 5 m.
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 5f })
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapJobsTest : AppSession() {

    @Test
    fun theFilesTagsAreClusteredAndATapOpensThePreview() {
        controller = startFromLauncher(server)
        payForPro(app)
        val repository = testRepository(app)
        (1..4).forEach { repository.saveTag(Tag(name = "near$it", location = MyLocation(55.75 + it * 1e-5, 37.62))) }
        repository.saveTag(Tag(name = "far", location = MyLocation(55.758, 37.62)))
        locateDevice(app, 55.75, 37.62)
        val activity = controller.get()
        openFromDrawer(activity, R.id.tagsFilesFragment)
        clickRow(activity.window.decorView.findAll<RecyclerView>().first(), 0)
        tapMapTab(activity.window.decorView)
        val map = googleMap(activity.fragment())

        // Five tags give two markers: the four near tags form one cluster and "far" stands alone.
        waitUntil { map.markers.size == 2 }
        writeScreen(controller, "map_tags")
        map.clickMarker(map.markers.single { it.title == "far" })
        idle()
        assertEquals(R.id.tagPreviewFragment, destination())
        // Back on the map, its screen holds one map.
        activity.onBackPressed()
        idle()
        // After returning from the preview, the map's container holds a single child rather than a
        // second map.
        assertEquals(1, activity.window.decorView.findAll<FrameLayout>().single { it.id == R.id.google_map_fragment }.childCount)
    }

    @Test
    fun theFoldersNotesAreOnTheMapAndATapOpensTheNote() {
        controller = startFromLauncher(server)
        payForPro(app)
        // The note is stored with the sketch that storeSketches saves, and it sits at the device's
        // own location.
        testRepository(app).insertNote(Note(name = "Walk", location = MyLocation(55.75, 37.62)), ArrayList(storeSketches(app, "s1")))
        locateDevice(app, 55.75, 37.62)
        val activity = controller.get()
        openFromDrawer(activity, R.id.noteFoldersFragment)
        clickRow(activity.window.decorView.findAll<RecyclerView>().first { it.isShown }, 0)
        tapMapTab(activity.window.decorView)
        val map = googleMap(activity.fragment())

        waitUntil { map.markers.size == 1 }
        map.clickMarker(map.markers.single())
        idle()
        assertEquals(R.id.noteFragment, destination())
    }

    @Test
    fun draggingTheNewNotesMarkerStoresItsLocation() {
        controller = startFromLauncher(server)
        payForPro(app)
        storeSketches(app, "s1")
        val activity = controller.get()
        // The first sketch is picked, and a new note is started from it.
        selectSketches(controller, 0)
        val root = activity.window.decorView
        root.tapLabel(activity.getString(R.string.new_note))
        root.tapLabel(activity.getString(R.string.note_location))
        assertEquals(R.id.mapFragment, destination())
        val map = googleMap(activity.fragment())
        waitUntil { map.markers.size == 1 }
        writeScreen(controller, "map_note_location")

        // Dragging the marker gives the new note its place, and the place is kept after going
        // back.
        map.dragMarker(map.markers.single(), LatLng(55.8, 37.7))
        activity.onBackPressed()
        idle()
        root.tapLabel(activity.getString(R.string.new_note_create))
        val location = storedNotes(app).first().location
        // The latest stored note is the one just created, and its location equals the drag target
        // within 1e-9.
        assertEquals(55.8, location.lat, 1e-9)
        assertEquals(37.7, location.lng, 1e-9)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aTagsInformationShowsItOnTheMapAndItsDraggedMarkerMovesIt() {
        controller = startFromLauncher(server)
        payForPro(app)
        testRepository(app).saveTag(Tag(name = "Bridge", location = MyLocation(55.75, 37.62)))
        val activity = controller.get()
        val root = activity.window.decorView
        openFromDrawer(activity, R.id.tagsFilesFragment)
        // The first click opens the first file. The second click, on the list now shown, opens the
        // file's first tag.
        clickRow(root.findAll<RecyclerView>().first(), 0)
        clickRow(root.findAll<RecyclerView>().first { it.isShown }, 0)
        val details = { root.touchLabel(activity.getString(R.string.tag_preview_details)) }
        details()
        // The information rows: the first renames the tag, the fourth shows it on the map, the third changes its location.
        val rows = { (views(root).firstNotNullOf { it.getTag(R.id.dataBinding) as? TagInformationBinding3 }.root as ViewGroup).getChildAt(0) as ViewGroup }
        touch(rows().getChildAt(0))
        enterInDialog("Arch")
        activity.onBackPressed() // through the preview, which keeps the new name
        idle()
        details()
        touch(rows().getChildAt(3))
        var map = googleMap(activity.fragment())
        waitUntil { map.markers.size == 1 }
        // The map opened from the fourth row puts its one marker at the tag's saved location.
        assertEquals(LatLng(55.75, 37.62), map.markers.single().position)

        activity.onBackPressed()
        idle()
        touch(rows().getChildAt(2))
        map = googleMap(activity.fragment())
        waitUntil { map.markers.size == 1 }
        writeScreen(controller, "map_tag_location")
        map.dragMarker(map.markers.single(), LatLng(55.8, 37.7))
        val stored = { DatabaseHolder.getGPSPhotoDb(app).tagsDao().listAll().single() }
        // The database write follows the drag asynchronously, so the test waits for the new
        // latitude. The checks after it confirm the earlier rename to "Arch" is kept.
        waitUntil { stored().location.lat == 55.8 }
        assertEquals(37.7, stored().location.lng, 1e-9)
        assertEquals("Arch", stored().name)

        activity.onBackPressed()
        activity.onBackPressed()
        idle()
        details()
        touch(rows().getChildAt(0))
        enterInDialog("Span")
        // Renaming to "Span" after the move leaves the stored latitude at 55.8.
        assertEquals(55.8, stored().location.lat, 1e-9) // the moved place stays
        activity.onBackPressed()
        activity.onBackPressed()
        idle()
        assertTrue(root.findAll<TextView>().any { it.isShown && it.text.toString() == "Span" }) // the tags list
    }

    @Test
    fun mapTypeZoomAndLocateMe() {
        controller = startFromLauncher(server)
        payForPro(app)
        locateDevice(app, 55.75, 37.62)
        val activity = controller.get()
        openFromDrawer(activity, R.id.sketchFragment)
        val root = activity.window.decorView
        tapMapTab(root)
        val map = googleMap(activity.fragment())
        // Opening the map with a GPS fix sets zoom 14, which is the base for the steps below: one
        // zoom in gives 15, and two zoom outs give 13.
        waitUntil { map.cameraPosition.zoom == 14f }

        root.tapLabel(activity.getString(R.string.map_layers))
        writeScreen(controller, "map_layers")
        root.tapLabel(activity.getString(R.string.map_satellite))
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        root.tapLabel(activity.getString(R.string.map_zoom_in))
        assertEquals(15f, map.cameraPosition.zoom)
        root.tapLabel(activity.getString(R.string.map_zoom_out))
        root.tapLabel(activity.getString(R.string.map_zoom_out))
        assertEquals(13f, map.cameraPosition.zoom)
        // Locate me moves the camera to the new fix and sets the zoom back to 14.
        locateDevice(app, 55.8, 37.7)
        root.tapLabel(activity.getString(R.string.map_locate_me))
        assertEquals(LatLng(55.8, 37.7), map.cameraPosition.target)
        assertEquals(14f, map.cameraPosition.zoom)
    }

    @Test
    fun unpaidTheMapTabShowsTheProDialogAndStaysOnTheList() {
        // payForPro is not called here, so the map tab is locked behind the pro dialog.
        controller = startFromLauncher(server)
        val activity = controller.get()
        openFromDrawer(activity, R.id.sketchFragment)
        tapMapTab(activity.window.decorView)

        assertEquals(activity.getString(R.string.dialog_pro_title), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text.toString())
        ShadowDialog.getLatestDialog().window!!.decorView.touchLabel(activity.getString(R.string.dialog_cancel))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // After the dialog is cancelled, the pager stays on item 0, the list.
        assertEquals(0, activity.window.decorView.findAll<ViewPager>().single().currentItem)
    }
}
