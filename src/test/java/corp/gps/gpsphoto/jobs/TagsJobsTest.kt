/*
 * Drives the tag screens through Robolectric as a user would, then checks both what the views show
 * and what the test repository holds. TagScreens holds the shared steps. Each test starts the app,
 * seeds photos and files straight into the repository, and moves between screens by clicking
 * views. Those views are found by walking the view tree, or by the data binding kept in a view's
 * R.id.dataBinding tag. Every step that touches the UI ends with idle(), so that results finishing
 * on other threads reach the screen before the next lookup. TagsJobsTest chains these steps into
 * whole journeys over files, photos, the preview pager, tag information and new files.
 */
package corp.gps.gpsphoto.jobs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.ViewIds
import app.binding.util.getNoteRootDirectory
import app.binding2.NewFileTagBinding
import app.binding2.SwipeItemBinding
import app.binding2.TagInformationBinding3
import app.binding2.TagInformationFragmentBinding
import app.binding2.TagListActionsBinding
import app.binding2.TagsAddToFileBinding
import app.binding2.TagsBinding
import app.binding2.TagsListBinding
import app.binding2.TagsPreviewPagerBinding
import app.binding2.TagsPreviewPagerBinding3
import app.binding3.AppConstants
import app.tag.model.Tag
import app.tag.model.TagFile
import com.google.android.material.navigation.NavigationView
import com.skydoves.powermenu.PowerMenuItem
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.AppSession
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.testRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The app started from its launcher, with the steps a user takes on the tag screens. */
abstract class TagScreens : AppSession() {

    /** Lets Room's queries on its own threads post their rows to the screen. */
    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }


    /** A photo the camera would have taken, stored as a tag in the default file. */
    fun photoTag(name: String, color: Int, date: Long = 1000): Tag {
        // The JPEG is written under filesDir, so photoPath and previewPath point at a real file
        // that can be decoded. The export test later compares its byte size with the exported
        // copy.
        val file = File(app.filesDir, "$name.jpg")
        // A 64 x 48 bitmap filled with one colour. The export test checks that the stamped copy is
        // still 64 pixels wide.
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The same path serves as photo and preview, so a test can compare a file's preview with
        // either one. The tag is saved before it is returned.
        return Tag(name = name, createdDate = date, photoPath = file.path, previewPath = file.path).also { testRepository(app).saveTag(it) }
    }

    /**
     * Fires the menu item with this id through the navigation view's menu instead of opening the
     * drawer, then waits for the new destination to load.
     */
    fun openDrawerItem(id: Int) {
        controller.get().findViewById<NavigationView>(ViewIds.navigationView).menu.performIdentifierAction(id, 0)
        idle()
    }


    /**
     * Root for every lookup inside the current navigation destination.
     */
    fun screen() = controller.get().findViewById<ViewGroup>(R.id.nav_host_fragment)

    /**
     * The first shown RecyclerView in depth-first order; lists that are not shown are skipped.
     */
    fun list(): RecyclerView = findAll(screen(), RecyclerView::class.java).first { it.isShown }

    /**
     * Every shown TextView under the list, in tree order. Each file row adds its name and then its
     * count text, e.g. listOf("Юг", "1", default, "1") for two files of one photo each.
     */
    fun fileNames() = findAll(list(), TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Types [text] into the latest dialog's field and confirms it. */
    fun enterInDialog(text: String) {
        // Only the newest dialog is returned, so this must run while the wanted dialog is the
        // latest one opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.enter_first_value).setText(text)
        // Save is found by its label text inside the dialog's decor view.
        dialog.window!!.decorView.touchLabel(app.getString(R.string.dialog_save))
        idle()
    }

    /** Taps the item titled [label] in the popup menu shown last. */
    fun popupItem(label: Int) {
        // Popup windows are not children of the activity's view tree, so the root views of all
        // windows are read from WindowManagerGlobal's private mViews field.
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // The last ListView whose first item is a PowerMenuItem counts as the newest menu. Empty
        // lists are skipped, so getItemAtPosition(0) is never out of range.
        val menu = windows.flatMap { findAll(it, ListView::class.java) }.last { it.count > 0 && it.getItemAtPosition(0) is PowerMenuItem }
        // Titles are matched against the resolved string; first throws if no item carries that
        // title.
        val position = (0 until menu.count).first { (menu.getItemAtPosition(it) as PowerMenuItem).title == app.getString(label) }
        // performItemClick with a null view hands this position to the list's item click listener.
        menu.performItemClick(null, position, 0)
        idle()
    }

    /** The binding of the first view on screen that holds a [T]. */
    inline fun <reified T> binding(root: View = screen()): T =
        findAll(root, View::class.java).firstNotNullOf { it.getTag(R.id.dataBinding) as? T }

    /**
     * Only the rows the RecyclerView has laid out are returned, in child order.
     */
    fun photoRows(): List<SwipeItemBinding> {
        val list = binding<TagsListBinding>().recyclerView
        return (0 until list.childCount).map { binding<SwipeItemBinding>(list.getChildAt(it)) }
    }

    /**
     * Tests rely on this order. Bridge dated 2000 comes before Tower dated 1000, since photos show
     * newest first.
     */
    fun photoNames() = photoRows().map { it.titleView.text.toString() }

    /**
     * Clicks the first laid-out row of the shown list that holds a TextView with exactly this
     * text.
     */
    fun openFileRow(name: String) {
        val rows = list()
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> findAll(row, TextView::class.java).any { it.text == name } }.performClick()
        idle()
    }

    /**
     * Name of the stored file whose id is AppConstants.freeTrialPeriod, read from the repository
     * on each access.
     */
    val defaultFile get() = testRepository(app).getTagFile(AppConstants.freeTrialPeriod).name

    /**
     * Goes through the files screen first, so the row is tapped on a freshly loaded file list.
     */
    fun openFile(name: String) {
        openDrawerItem(R.id.tagsFilesFragment)
        openFileRow(name)
    }

    /** Opens the photos' more menu and taps [label]. */
    fun moreMenu(label: Int) {
        (binding<TagsBinding>().iconView.parent as ViewGroup).getChildAt(2).performClick()
        // Waits for the popup to show before the windows are searched for it.
        idle()
        popupItem(label)
    }

    /** In selection mode, picks the photos named [names]. */
    fun select(vararg names: String) {
        // Selection mode comes first. Clicking a row's first container then picks the photo
        // instead of opening the preview pager.
        moreMenu(R.string.popup_selection_mod)
        // Only laid-out rows can be picked; names with no row are ignored.
        photoRows().filter { it.titleView.text.toString() in names }.forEach { it.firstContainer.performClick() }
        idle()
    }

    /** Taps the n-th button of the photos' bottom bar: 0 export, 1 add to file, 2 delete, 3 new file. */
    fun bottomBar(n: Int) {
        // Index n counts TextViews depth-first under rootLayout. The button order in the doc
        // comment therefore depends on that layout's tree.
        findAll(binding<TagsListBinding>().rootLayout, TextView::class.java)[n].performClick()
        idle()
    }

    /** On the new-file screen, picks the n-th photo as the preview and names the file. */
    fun makeNewFile(n: Int, name: String) {
        // n indexes the laid-out children of tagList. With Bridge dated 2000 and Tower dated 1000,
        // n = 1 is Tower.
        val photos = binding<NewFileTagBinding>().tagList
        // Clicking a photo here picks it as the file's preview.
        binding<SwipeItemBinding>(photos.getChildAt(n)).firstContainer.performClick()
        idle()
        (photos.parent as ViewGroup).getChildAt(3).performClick() // next
        idle()
        // Next opens a naming dialog, and its Save creates the file.
        enterInDialog(name)
    }

    /** A file the user made earlier, holding [tags]. */
    fun tagFile(name: String, vararg tags: Tag) = TagFile(0, true, "", System.currentTimeMillis(), name).also { file ->
        testRepository(app).saveTagFile(file)
        // Each given tag is linked to the new file through file.tagFileId after the file is saved.
        tags.forEach { testRepository(app).saveTagWithId(it, file.tagFileId) }
    }

    /**
     * A set, so order is ignored and duplicate names collapse. It reads the repository, not the
     * screen.
     */
    fun tagNames() = testRepository(app).getAllTags().map { it.name }.toSet()

    /**
     * Pre-order depth-first search: first the root, then each child's subtree in child order.
     * Hidden views are included, so callers filter with isShown.
     */
    fun <T : View> findAll(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)!!) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), type) } } ?: emptyList())
}

/**
 * Native graphics mode lets Bitmap.compress and BitmapFactory work on real pixels, which photoTag
 * and the stamped-export check rely on. Some tests replace the class-wide screen size with their
 * own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
class TagsJobsTest : TagScreens() {

    /**
     * Makes a file on the new-file screen and cancels the sort dialog, then uses it. It then
     * renames and deletes through a row's popup and opens the file that is left.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun filesAreMadeSortedRenamedDeletedAndOpened() {
        // Each test starts its own activity. The tag is seeded before the files screen opens, so
        // the list loads it.
        controller = startFromLauncher(server)
        photoTag("Bridge", Color.BLUE)
        openDrawerItem(R.id.tagsFilesFragment)
        // The default file's name is read off the screen; it is the only row before the new file
        // is made.
        val default = fileNames()[0]
        (list().parent as ViewGroup).getChildAt(2).performClick()
        idle()
        assertEquals(R.id.newFileTagFragment, destination())
        makeNewFile(0, "Юг")
        // The new file is listed first before any sort is picked. Both files hold the one photo,
        // so both counts are 1.
        assertEquals(listOf("Юг", "1", default, "1"), fileNames())

        // The second AppCompatImageView under the nav host opens the sort dialog.
        val sort = { controller.get().findViewById<View>(R.id.nav_host_fragment).let { findAll(it, AppCompatImageView::class.java) }[1].performClick(); idle() }
        sort()
        // Cancel closes the dialog, checked through isShowing, and leaves the order as it was.
        ShadowDialog.getLatestDialog().window!!.decorView.touchLabel(app.getString(R.string.dialog_cancel))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        sort()
        // The second radio option reorders the list so the default file comes first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_radio_position).performClick()
        idle()
        assertEquals(listOf(default, "1", "Юг", "1"), fileNames())
        writeScreen(controller, "tags_files")

        // After the sort, row 1 is Юг. Its first image opens the row's popup.
        list().getChildAt(1).let { findAll(it, AppCompatImageView::class.java).first() }.performClick()
        idle()
        popupItem(R.string.popup_rename)
        enterInDialog("Garden")
        // Once renamed to Garden, the file is listed first again.
        assertEquals(listOf("Garden", "1", default, "1"), fileNames())
        // Row 0 is now Garden, so deleting it leaves only the default file.
        list().getChildAt(0).let { findAll(it, AppCompatImageView::class.java).first() }.performClick()
        idle()
        popupItem(R.string.popup_delete)
        assertEquals(listOf(default, "1"), fileNames())

        // Tapping a file row opens its photo list.
        list().getChildAt(0).performClick()
        idle()
        assertEquals(R.id.tagsFragment, destination())
        writeScreen(controller, "tags_list")
    }

    /**
     * Searches, exports a selection in both ways, checks that a new selection starts empty, and
     * deletes a photo.
     */
    @Test
    fun photosAreSearchedExportedAndDeleted() {
        controller = startFromLauncher(server)
        photoTag("Bridge", Color.BLUE)
        photoTag("Tower", Color.RED)
        openFile(defaultFile)
        assertEquals(setOf("Bridge", "Tower"), photoNames().toSet())

        // The query TOW matches Tower, so matching ignores case for this input.
        binding<TagsListBinding>().searchView.setQuery("TOW", false)
        idle()
        assertEquals(listOf("Tower"), photoNames())
        // Clearing the query brings both photos back before the selection.
        binding<TagsListBinding>().searchView.setQuery("", false)
        idle()

        select("Bridge")
        writeScreen(controller, "tags_selection")
        // Button 0 opens the export dialog. Its title and three buttons are read back by id.
        bottomBar(0)
        assertEquals(listOf(R.string.export_photos_title, R.string.export_original, R.string.export_with_stamp, R.string.tags_cancel).map { app.getString(it) },
            listOf(R.id.title, R.id.first_action_button, R.id.second_action_button, R.id.third_action_button).map { ShadowDialog.getLatestDialog().findViewById<TextView>(it).text.toString() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.first_action_button).performClick()
        // When the export ends its progress goes and the title names the file again, also after coming back.
        until { (binding<TagsListBinding>().emptyText.parent.parent as View).visibility == View.GONE }
        // Checked twice: once after the export, and once after the file is opened again.
        repeat(2) {
            assertTrue(binding<TagsBinding>().titleView.isShown && binding<TagsBinding>().titleView.text.toString() == defaultFile)
            openFile(defaultFile)
        }
        select("Bridge")
        bottomBar(0)
        // The second action exports with the stamp, written as Bridge_stamp.jpg as checked below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_action_button).performClick()
        idle()
        // A new selection starts with nothing picked, so Delete deletes nothing.
        moreMenu(R.string.popup_selection_mod)
        bottomBar(2)
        // Delete with nothing picked leaves both tags in the repository.
        assertEquals(setOf("Bridge", "Tower"), tagNames())
        val exported = getNoteRootDirectory()
        // The original export has the same byte count as the JPEG photoTag wrote.
        assertEquals(File(app.filesDir, "Bridge.jpg").readBytes().size, File(exported, "Bridge.jpg").readBytes().size)
        val stamped = BitmapFactory.decodeFile(File(exported, "Bridge_stamp.jpg").path)
        // The stamped copy decodes and keeps the source's 64-pixel width.
        assertEquals(64, stamped.width)

        select("Bridge")
        // This time Bridge is picked, so Delete removes it from the screen and the repository.
        bottomBar(2)
        assertEquals(listOf("Tower"), photoNames())
        assertEquals(listOf("Tower"), testRepository(app).getAllTags().map { it.name })
        // The file counts only the photo it still shows.
        openDrawerItem(R.id.tagsFilesFragment)
        // The default file's count drops to 1.
        assertEquals(listOf(defaultFile, "1"), fileNames())
    }

    /**
     * Deletes Tower in the preview pager. It then renames, exports and deletes Bridge from tag
     * information, and follows Bridge to its file Trip on the way.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun previewPagerSwipesDeletesAndTagInformationRenamesExportsDeletesAndOpensItsFile() {
        controller = startFromLauncher(server)
        // Bridge, dated 2000, is row 0 and page 0 of the pager; Tower is page 1.
        val bridge = photoTag("Bridge", Color.BLUE, 2000)
        tagFile("Trip", bridge)
        photoTag("Tower", Color.RED)
        openFile(defaultFile)
        assertEquals(listOf("Bridge", "Tower"), photoNames())
        // Outside selection mode, clicking a row opens the preview pager.
        photoRows()[0].firstContainer.performClick()
        idle()
        assertEquals(R.id.tagsPreviewPagerFragment, destination())
        writeScreen(controller, "tags_pager")
        controller.get().findViewById<ViewPager>(ViewIds.view_pager).currentItem = 1
        idle()
        // On page 1 the delete button removes Tower, leaving Bridge.
        binding<TagsPreviewPagerBinding3>().deleteImage.performClick()
        idle()
        assertEquals(setOf("Bridge"), tagNames())

        // Only Bridge is left, so Details opens its tag information.
        screen().touchLabel(app.getString(R.string.tag_preview_details))
        idle()
        assertEquals(R.id.tagInformationFragment, destination())
        writeScreen(controller, "tag_information")
        // The first grandchild of the binding's root opens the rename dialog.
        touch(((binding<TagInformationBinding3>().root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        enterInDialog("Arch")
        assertEquals(setOf("Arch"), tagNames())
        assertTrue(findAll(screen(), TextView::class.java).any { it.isShown && it.text.toString() == "Arch" }) // at once, on this screen
        // Back returns to the pager, which must show the new name too.
        controller.get().onBackPressed()
        idle()
        assertEquals(R.id.tagsPreviewPagerFragment, destination())
        assertTrue(findAll(screen(), TextView::class.java).any { it.isShown && it.text.toString() == "Arch" }) // the preview follows
        screen().touchLabel(app.getString(R.string.tag_preview_details))
        idle()
        assertTrue(findAll(screen(), TextView::class.java).any { it.isShown && it.text.toString() == "Arch" })

        // The second child beside the image is this tag's more button.
        val more = (binding<TagInformationFragmentBinding>().imageView.parent as ViewGroup).getChildAt(1)
        more.performClick()
        idle()
        popupItem(R.string.popup_export)
        // The export keeps the photo's file name Bridge.jpg after the rename to Arch.
        assertTrue(File(getNoteRootDirectory(), "Bridge.jpg").exists())

        val files = controller.get().findViewById<TextView>(R.id.files_tv)
        // files_tv names Trip but not the default file, which also holds the tag.
        assertEquals("Trip", files.text.toString())
        (files.text as Spanned).getSpans(0, files.text.length, ClickableSpan::class.java).single().onClick(files)
        // Its single clickable span opens Trip's photo list, which shows only Arch.
        idle()
        assertEquals(R.id.tagsFragment, destination())
        assertEquals(listOf("Arch"), photoNames())
        photoRows()[0].firstContainer.performClick()
        idle()
        // From the pager, the outlined text opens tag information again.
        binding<TagsPreviewPagerBinding>().outlinedText.performClick()
        idle()
        (binding<TagInformationFragmentBinding>().imageView.parent as ViewGroup).getChildAt(1).performClick()
        idle()
        popupItem(R.string.popup_delete)
        // Deleting from tag information removes the last tag.
        assertEquals(emptySet<String>(), tagNames())
    }

    /**
     * Adds photos to a new file and to an existing one. It then uses Trip's more menu to add a
     * photo, change the preview, rename the file and delete it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun photosGoToFilesAndTheFileMenuRenamesAddsChangesPreviewAndDeletes() {
        controller = startFromLauncher(server)
        val bridge = photoTag("Bridge", Color.BLUE, 2000)
        val tower = photoTag("Tower", Color.RED)
        // Trip holds only Bridge; Tower is only in the default file.
        val trip = tagFile("Trip", bridge)
        openFile(defaultFile)
        select("Tower")
        // Button 1 opens the add-to-file screen for the picked Tower.
        bottomBar(1)
        assertEquals(R.id.tagsAddToFileFragment, destination())
        writeScreen(controller, "tags_add_to_file")
        // The container starts a new file, which is named through the dialog.
        binding<TagsAddToFileBinding>().container.performClick()
        idle()
        enterInDialog("Walk")
        // Tapping the new Walk row adds the picked photo to it.
        openFileRow("Walk")
        // Tower now belongs to the default file and to Walk, in that order.
        assertEquals(listOf(defaultFile, "Walk"), testRepository(app).getTagFilesFor(tower.tagId).map { it.name })
        select("Bridge")
        bottomBar(1)
        openFileRow("Walk") // Walk keeps Tower and gains Bridge
        assertEquals(listOf(defaultFile, "Walk"), testRepository(app).getTagFilesFor(tower.tagId).map { it.name })
        assertTrue("Walk" in testRepository(app).getTagFilesFor(bridge.tagId).map { it.name })

        openFile("Trip")
        assertEquals(listOf("Bridge"), photoNames())
        // Add photo opens the tag-list actions screen; Cancel goes back without a change.
        moreMenu(R.string.popup_add_photo)
        assertEquals(R.id.tagListActionsFragment, destination())
        writeScreen(controller, "tag_list_actions")
        screen().touchLabel(app.getString(R.string.tags_cancel))
        assertEquals(R.id.tagsFragment, destination())
        moreMenu(R.string.popup_add_photo)
        list().getChildAt(1).performClick() // Tower: photos show newest first
        idle()
        // The first TextView in the actions container confirms adding Tower to Trip.
        findAll(binding<TagListActionsBinding>().container, TextView::class.java)[0].performClick()
        idle()
        assertEquals(setOf("Bridge", "Tower"), photoNames().toSet())

        moreMenu(R.string.popup_change_preview)
        list().getChildAt(1).performClick() // Tower: photos show newest first
        idle()
        (binding<TagListActionsBinding>().toolbar.iconView.parent as ViewGroup).getChildAt(4).performClick()
        idle()
        // The chosen photo's photoPath becomes Trip's preview; photoTag made both of its paths
        // equal.
        assertEquals(tower.photoPath, testRepository(app).getTagFile(trip.tagFileId).preview)

        moreMenu(R.string.popup_rename)
        enterInDialog("Holiday")
        assertEquals("Holiday", testRepository(app).getTagFile(trip.tagFileId).name)
        moreMenu(R.string.popup_delete)
        // Deleting the open file returns to the files screen.
        assertEquals(R.id.tagsFilesFragment, destination())
        // A set, so order is ignored and equal count texts collapse. Walk holds 2 photos.
        assertEquals(setOf("Walk", "2", defaultFile), fileNames().toSet())
    }

    /**
     * Turns a two-photo selection into a new file and checks its name, its preview and that it
     * holds both photos.
     */
    @Test
    fun aSelectionBecomesANewFileWithItsChosenPreview() {
        controller = startFromLauncher(server)
        val bridge = photoTag("Bridge", Color.BLUE, 2000)
        val tower = photoTag("Tower", Color.RED)
        openFile(defaultFile)
        select("Bridge", "Tower")
        // Button 3 opens the new-file screen for the picked photos.
        bottomBar(3)
        assertEquals(R.id.newFileTagFragment, destination())
        writeScreen(controller, "new_file")
        makeNewFile(1, "Поход") // Tower: photos show newest first
        // single fails unless exactly one removable file holds Tower.
        val file = testRepository(app).getTagFilesFor(tower.tagId).single { it.removable }
        assertEquals("Поход" to tower.previewPath, file.name to file.preview)
        // Bridge belongs to that same removable file and to no other.
        assertEquals(listOf(file), testRepository(app).getTagFilesFor(bridge.tagId).filter { it.removable })
    }
}
