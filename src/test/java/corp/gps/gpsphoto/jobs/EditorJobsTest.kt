/*
 * Drives the tag editor from the app's start on a phone-sized screen. The paid test makes a photo
 * tag and opens it through the file list and pager. It then picks the pencil, a colour and a size,
 * and draws a line, a figure, an arrow and a text. After that it shows the stamp, undoes once,
 * rotates, saves a second tag and starts a new note from the drawn sketch. The unpaid test goes
 * round editor, save and preview edit as many times as the free draw limit allows. It then expects
 * the pro dialog on the preview and checks the preview's layout.
 */
package corp.gps.gpsphoto.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RoundedImagesBinding
import app.binding2.TagEditorBinding2
import app.binding2.TagEditorFragmentBinding
import app.binding2.TagPreviewBinding
import app.binding2.TagPreviewBinding3
import app.binding2.TagsPreviewPagerBinding3
import app.binding3.AppConstants
import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.app.payForPro
import corp.gps.gpsphoto.app.startFromLauncher
import corp.gps.gpsphoto.app.writeScreen
import corp.gps.gpsphoto.testRepository
import corp.gps.gpsphoto.ui.main.tag.drawing.DrawColor
import corp.gps.gpsphoto.ui.main.tag.drawing.ToolIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
class EditorJobsTest : TagScreens() {

    /**
     * The holder must already be laid out at that adapter position, or the !! fails the test.
     */
    private fun tap(picker: RecyclerView, position: Int) {
        picker.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** A finger drawn across the picture from (x, y) to (toX, toY). */
    private fun drag(view: View, x: Float, y: Float, toX: Float, toY: Float) {
        // All three events share one time, so the gesture has no duration.
        val t = SystemClock.uptimeMillis()
        // Down at the start, one move straight to the end, and up there: a straight stroke with no
        // points in between.
        listOf(Triple(MotionEvent.ACTION_DOWN, x, y), Triple(MotionEvent.ACTION_MOVE, toX, toY), Triple(MotionEvent.ACTION_UP, toX, toY))
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(t, t, it.first, it.second, it.third, 0)) }
        idle()
    }

    /**
     * At xxhdpi, three pixels per dp, 360 by 640 dp gives 1080 by 1920 pixels, the same size
     * writeScreen draws.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920
    fun paidEditorDrawsWritesStampsUndoesRotatesAndSavesANewTag() {
        controller = startFromLauncher(server)
        payForPro(app)
        photoTag("Bridge", Color.BLUE)
        openFile(defaultFile)
        photoRows()[0].firstContainer.performClick()
        idle()
        binding<TagsPreviewPagerBinding3>().editImage.performClick()
        idle()
        assertEquals(R.id.editorFragment, destination())
        writeScreen(controller, "editor")
        val editor = binding<TagEditorFragmentBinding>()
        val photo = editor.photoEditor
        // This is the photo view's child count before drawing; each figure, arrow and text adds
        // one child, and the pencil line adds none.
        val added = photo.childCount

        editor.selectToolLayout.performClick()
        idle()
        // Picker positions follow the enum order, so a tool's or colour's ordinal is its position
        // in the picker.
        tap(editor.toolPicker, ToolIcon.PENCIL.ordinal)
        editor.colorLayout.performClick()
        idle()
        tap(editor.colorPicker, DrawColor.YELLOW.ordinal)
        // The colour button opens the colours and sizes again: each size shows a white dot as wide as its stroke, and the
        // chosen one, drawn in the button, stands below the button's word (the top third of its picture).
        touch(editor.colorLayout)
        // Position 3 of the size picker is checked, then chosen.
        val size = editor.sizePicker.findViewHolderForAdapterPosition(3)!!.itemView
        val dot = (size.getTag(R.id.dataBinding) as RoundedImagesBinding).rightImage
        // The dot is drawn alone into a bitmap of its size, and its centre must be white.
        assertEquals(Color.WHITE, Bitmap.createBitmap(dot.width, dot.height, Bitmap.Config.ARGB_8888).also { dot.draw(Canvas(it)) }.getPixel(dot.width / 2, dot.height / 2))
        writeScreen(controller, "editor_sizes")
        touch(size)
        // The chosen size shows in the colour button: its second child must start more than 35% of
        // the first child's height below the first child's top.
        editor.colorLayout.run { assertTrue(getChildAt(1).top > getChildAt(0).top + getChildAt(0).height * 0.35) }
        drag(photo, 10f, 10f, 200f, 100f)
        val drawn = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888).also { photo.draw(Canvas(it)) }
        // The stroke runs from (10, 10) to (200, 100), so its midpoint (105, 55) must have the
        // yellow drawing colour.
        assertEquals("pencil", app.getColor(R.color.draw_yellow), drawn.getPixel(105, 55))
        editor.selectToolLayout.performClick()
        idle()
        tap(editor.toolPicker, ToolIcon.FIGURE.ordinal)
        drag(photo, 20f, 20f, 150f, 150f)
        assertEquals("shape", added + 1, photo.childCount)
        editor.selectToolLayout.performClick()
        idle()
        tap(editor.toolPicker, ToolIcon.ARROW.ordinal)
        drag(photo, 30f, 200f, 250f, 60f)
        assertEquals("arrow", added + 2, photo.childCount)
        editor.selectToolLayout.performClick()
        idle()
        tap(editor.toolPicker, ToolIcon.TEXT.ordinal)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.enter_first_value).setText("North gate")
        // The text is saved from the dialog's save label, and only then does a text child appear.
        ShadowDialog.getLatestDialog().window!!.decorView.run { byLabel(app.getString(R.string.editor_cancel)); touchLabel(app.getString(R.string.editor_save)) }
        idle()
        assertEquals("text", added + 3, photo.childCount)
        editor.selectToolLayout.performClick()
        idle()
        tap(editor.toolPicker, ToolIcon.STAMP.ordinal)
        // Choosing the stamp shows the geo information over the photo.
        assertEquals(View.VISIBLE, editor.geoInfoContainer.visibility)
        writeScreen(controller, "editor_drawn")

        val bar = binding<TagEditorBinding2>()
        // imageView1 takes back the last addition, the text, so the count goes from added + 3 to
        // added + 2.
        bar.imageView1.performClick()
        idle()
        assertEquals(added + 2, photo.childCount)
        bar.imageView3.performClick()
        idle()
        // The 64 x 48 photo now stands upright.
        assertEquals(0.75f, photo.source.drawable.let { it.intrinsicWidth.toFloat() / it.intrinsicHeight }, 0.02f)

        // imageView2 saves and moves to the tag preview, whose details label opens the tag
        // information.
        bar.imageView2.performClick()
        idle()
        assertEquals(R.id.tagPreviewFragment, destination())
        screen().touchLabel(app.getString(R.string.tag_preview_details))
        assertEquals(R.id.tagInformationFragment, destination())
        val saved = testRepository(app).getAllTags()
        // Both tags carry the name Bridge, and the one whose path contains IMG_ must have a
        // non-empty file.
        assertEquals(listOf("Bridge", "Bridge"), saved.map { it.name })
        assertTrue(File(saved.first { it.photoPath.contains("IMG_") }.photoPath).length() > 0)
        // The drawn copy is a sketch that a new note is made from.
        selectSketches(controller, 0)
        controller.get().window.decorView.tapLabel(app.getString(R.string.new_note))
        assertEquals(R.id.newNoteFragment, destination())
    }

    @Test
    fun unpaidEachRouteIntoTheEditorUsesOneOfTodaysFreeDrawsThenThePreviewShowsTheProDialog() {
        controller = startFromLauncher(server)
        photoTag("Bridge", Color.BLUE)
        openFile(defaultFile)
        photoRows()[0].firstContainer.performClick()
        idle()
        binding<TagsPreviewPagerBinding3>().editImage.performClick() // the pager's edit
        // Each free draw is one round: the editor shows, save returns to the tag preview, and the
        // preview's edit opens the editor again. After the last free draw, that edit keeps the
        // preview and shows the pro dialog.
        repeat(AppConstants.getFreeDrawLimit()) {
            idle()
            assertEquals(R.id.editorFragment, destination())
            binding<TagEditorBinding2>().imageView2.performClick() // save: the tag preview shows
            idle()
            binding<TagPreviewBinding3>().editImage.performClick() // the preview's edit
        }
        idle()
        assertEquals(R.id.tagPreviewFragment, destination())
        assertEquals(app.getString(R.string.dialog_pro_title), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text.toString())

        // The photo spans the screen's width, and the bar's checkbox, the photo, its date, name and coordinates lie apart.
        val preview = binding<TagPreviewBinding>()
        // The photo must span the screen's width and be taller than half that width.
        assertEquals(screen().width, preview.imageIcon.width)
        assertTrue(preview.imageIcon.height > preview.imageIcon.width / 2)
        val parts = listOf(preview.toolbar.selectCheckBox, preview.imageIcon, preview.subtitleText, preview.titleText, preview.buttonBar.textView3)
            .map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // No two of the five on-screen rectangles may overlap; a === b skips comparing a rectangle
        // with itself.
        parts.forEach { a -> parts.forEach { b -> assertTrue(a === b || !Rect.intersects(a, b)) } }
        writeScreen(controller, "tag_preview")
    }
}
