/*
 * Robolectric tests that drive MainActivity through two drawer screens: importing a gallery
 * folder's photos as tags, and the recently deleted list with its delete and clear-all actions.
 * Gallery stands in for the media store with an in-memory SQLite table, registered under the
 * "media" authority so the import's queries reach it. The helpers move the main looper forward
 * until a condition holds (until), find the fragment the nav host shows (screen), and open a
 * drawer item and return that fragment's data binding (open). The tests use the controller, server
 * and app that AppSession supplies.
 */
package corp.gps.gpsphoto.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ViewIds
import app.binding2.ImportFoldersBinding
import app.binding2.ImportPhotosLayoutBinding
import app.binding2.RecentlyDeletedBinding3
import app.binding2.SwipeItemBinding
import app.tag.model.Tag
import com.google.android.material.navigation.NavigationView
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.injection.data.db.tags.DatabaseHolder
import corp.gps.gpsphoto.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The media store as the import reads it: a row for each photo the test puts in the gallery. */
class Gallery : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) gives an in-memory database that lives only as long as this
     * provider instance. The table holds just the three columns the import selects.
     */
    private val db = SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE images (_data TEXT, bucket_id INTEGER, bucket_display_name TEXT)") }
    fun scan(photos: List<File>) = photos.forEach {
        // bucket_id is the hash of the parent path, so every photo in one folder shares a bucket.
        // bucket_display_name is the folder's own name, for example "Trip" for DCIM/Trip.
        db.insert("images", null, ContentValues().apply { put("_data", it.path); put("bucket_id", it.parent.hashCode()); put("bucket_display_name", it.parentFile!!.name) })
    }
    /**
     * The uri is ignored. The projection, selection and sort order are pasted into the SQL text
     * and only args are bound, so the caller's projection must be non-null and name columns of
     * images.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.rawQuery("SELECT ${projection!!.joinToString()} FROM images WHERE ($selection) ORDER BY $sort", args)
    /**
     * Returning true lets Robolectric.setupContentProvider finish creating the provider.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * Writes are not supported: insert gives null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Idles the main looper until [done] holds, giving background work time to finish. */
internal fun until(done: () -> Boolean) {
    // Runs at most 300 rounds. Each round moves the looper's clock on 20 ms, then checks, then
    // sleeps 10 ms of real time so background threads can progress. That allows about 6 s of
    // looper time and 3 s of real time before giving up.
    repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(10) }
    assertTrue("timed out", done())
}

/** The screen the nav host shows. */
internal fun ActivityController<MainActivity>.screen(): Fragment =
    get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!


/** Opens a top-level screen from the drawer and gives its binding. */
internal fun <T> ActivityController<MainActivity>.open(itemId: Int): T {
    get().findViewById<NavigationView>(ViewIds.navigationView).menu.performIdentifierAction(itemId, 0)
    // Running the looper completes the navigation, so the new fragment has a view before its
    // binding is read.
    shadowOf(Looper.getMainLooper()).idle()
    // The binding is stored as a view tag under R.id.dataBinding. Because the cast to T is
    // unchecked, a wrong T fails only where the caller uses the result.
    @Suppress("UNCHECKED_CAST") return screen().requireView().getTag(R.id.dataBinding) as T
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportAndDeletedJobsTest : AppSession() {

    /**
     * Thirty photos in one folder are imported twice. The first visit picks all of them; the
     * second visit picks only the row at position 1.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun aGalleryFoldersPhotosAreImportedAsTags() {
        controller = startFromLauncher(server)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Trip").apply { mkdirs() }
        // Each photo is a real 40 x 30 JPEG, so every imported tag points at a non-empty file.
        val photos = (1..30).map { i -> // more than the screen holds
            File(folder, "p$i.jpg").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        }
        // The provider is set up after the files exist, and scan adds one row for each photo.
        Robolectric.setupContentProvider(Gallery::class.java, "media").scan(photos)
        val tags = DatabaseHolder.getGPSPhotoDb(app).tagsDao()

        controller.open<ImportFoldersBinding>(R.id.importFoldersFragment)
        writeScreen(controller, "import_folders")
        repeat(2) { visit ->
            touch((controller.screen().requireView().getTag(R.id.dataBinding) as ImportFoldersBinding).recyclerView.getChildAt(0))
            assertEquals(R.id.importPhotosFragment, destination())
            val screen = controller.screen().requireView()
            val bar = (screen.getTag(R.id.dataBinding) as ImportPhotosLayoutBinding).importInclude
            val buttons = bar.photoImage.parent as ViewGroup
            // Each visit starts plain: the folder's name and the pick button, no counter, Import or All.
            assertEquals(listOf(true, false, false, false, true), listOf(bar.titleText, bar.sizeText, bar.dateText, buttons.getChildAt(4), buttons.getChildAt(5)).map { it.isShown })
            touch(buttons.getChildAt(5)) // pick photos
            assertEquals("0", bar.dateText.text.toString())
            val photoList = (screen.getTag(R.id.dataBinding) as ImportPhotosLayoutBinding).photosList
            clickRow(photoList, visit) // one picked: the counter counts it, and it shows the pick's strip
            assertEquals("1", bar.dateText.text.toString())
            // The strip is found by colour: a shown view in the picked row, with non-zero height,
            // whose background is colorAccent.
            until { views(photoList.getChildAt(visit)).any { it.isShown && it.height > 0 && (it.background as? ColorDrawable)?.color == app.getColor(R.color.colorAccent) } }
            if (visit == 0) {
                touch(buttons.getChildAt(4)) // all of them
                writeScreen(controller, "import_photos")
                touch(bar.sizeText) // import
            } else {
                (photoList.parent as View).touchLabel(app.getString(R.string.import_photo)) // the import under the list
            }

            until { destination() == R.id.importFoldersFragment }
            // The second visit imports only the one picked photo, which was already imported in
            // the first visit, and the tag count still grows by one, from 30 to 31.
            assertEquals(if (visit == 0) 30 else 31, tags.listAll().size)
            tags.listAll().forEach { assertTrue(File(it.photoPath).length() > 0) }
            // The import ends with a dialog. Tapping its OK button must close it before the next
            // visit.
            ShadowDialog.getLatestDialog().window!!.decorView.touchLabel(app.getString(R.string.dialog_ok))
            assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun recentlyDeletedPhotosAreListedDeletedAndClearedAll() {
        controller = startFromLauncher(server)
        // Photos deleted in an earlier session, in the database the app keeps open.
        val tags = DatabaseHolder.getGPSPhotoDb(app).tagsDao()
        // clearRef returns the new row's id, which is stored in tagId. This tag is not deleted, so
        // clear all must leave it.
        val kept = Tag(name = "kept").apply { tagId = tags.clearRef(this) }
        // Eight deleted tags, "a" to "h", each own a photo in filesDir and a preview in cacheDir.
        // files collects all 16 of those files.
        val files = "abcdefgh".map { it.toString() }.flatMap { name ->
            val photo = File(app.filesDir, "$name.jpg").apply { writeText(name) }
            val preview = File(app.cacheDir, "$name.jpg").apply { writeText(name) }
            Tag(name = name, photoPath = photo.path, previewPath = preview.path).apply { deleted = true; tagId = tags.clearRef(this) }
            listOf(photo, preview)
        }

        val binding = controller.open<RecentlyDeletedBinding3>(R.id.recentlyDeletedFragment)
        val list = binding.deletedList
        val bar = binding.recentlyDeleted
        val buttons = binding.listLayout.getChildAt(0) as ViewGroup
        until { list.adapter!!.itemCount == 8 }
        // The plain list shows its default bar (its title); picking shows the selection bar with the number picked.
        assertEquals(listOf(true, false, false), listOf(bar.nameText, bar.pathText, buttons).map { it.isShown })
        (list.getChildAt(0).getTag(R.id.dataBinding) as SwipeItemBinding).firstContainer.performLongClick() // pick one
        shadowOf(Looper.getMainLooper()).idle()
        writeScreen(controller, "recently_deleted")
        assertEquals(listOf(false, true, true), listOf(bar.nameText, bar.pathText, buttons).map { it.isShown })
        assertEquals("1", bar.pathText.text.toString())
        binding.root.touchLabel(app.getString(R.string.popup_selection_mod)) // picking goes on with the pick kept
        // The third button of the selection bar deletes the picked row for good.
        touch(buttons.getChildAt(2)) // delete
        until { list.adapter!!.itemCount == 7 }
        // Sixteen files less the picked tag's photo and preview leaves 14.
        assertEquals(14, files.count { it.exists() })

        (list.getChildAt(0).getTag(R.id.dataBinding) as SwipeItemBinding).firstContainer.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second button of the selection bar clears every row the list shows, not only the
        // picked one.
        touch(buttons.getChildAt(1)) // clear all
        until { list.adapter!!.itemCount == 0 }
        assertEquals(listOf(true, false, false), listOf(bar.nameText, bar.pathText, buttons).map { it.isShown }) // the plain list again
        assertTrue(kept.tagId in tags.listAll().map { it.tagId })
        // Clearing all removes the remaining 14 files as well.
        assertTrue(files.none { it.exists() })
    }
}
