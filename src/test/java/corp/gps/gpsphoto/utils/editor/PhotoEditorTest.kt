/*
 * Runs PhotoEditor over a real PhotoEditorView with native graphics, so drawn pixels can be read
 * back. layout gives the view a 100 by 100 red source image, then measures it and lays it out.
 * stroke sends down, move and up events across the view. The tests check that undo removes the
 * latest addition first and answers false when nothing is left. They also check that a saved JPEG
 * holds a pencil stroke, and that an arrow is added only by a drag.
 */
package corp.gps.gpsphoto.utils.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val view = PhotoEditorView(RuntimeEnvironment.getApplication())
    private val editor = PhotoEditor.Builder(view.context, view).build()

    private fun layout() {
        view.source.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        // Without measure and layout the view has no size, and the touch events would land outside
        // it.
        view.layout(0, 0, 100, 100)
    }

    /**
     * The down event goes at x 5 and the move and up at x 95; y applies where x is below 50 and
     * toY elsewhere, so stroke(5f, 90f) goes from (5, 5) to (95, 90).
     */
    private fun stroke(y: Float, toY: Float = y) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 95f, MotionEvent.ACTION_UP to 95f).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, it.first, it.second, if (it.second < 50f) y else toY, 0))
        }
    }

    @Test
    fun undoTakesBackTheLatestAdditionFirst() {
        layout()
        editor.setBrushDrawingMode(true)
        stroke(50f)
        editor.addText("note", Color.WHITE)
        assertEquals(3, view.childCount)

        // The first undo removes the text child, leaving 2; the second takes the stroke and clears
        // unsaved changes; the third has nothing to take.
        assertTrue(editor.undo())
        assertEquals(2, view.childCount)
        assertTrue(editor.hasUnsavedChanges())
        assertTrue(editor.undo())
        assertFalse(editor.hasUnsavedChanges())
        assertFalse(editor.undo())
    }

    @Test
    fun savedPictureHoldsThePencilStrokeUntilUndone() {
        editor.setBrushDrawingMode(true)
        editor.setBrushColor(Color.BLUE)
        editor.setBrushSize(10f)
        layout()
        stroke(50f)

        // saveBitmap adds the ".jpg" extension to the given name.
        val saved = view.getBitmapFromView().saveBitmap(folder.root, "IMG_1")
        val picture = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("IMG_1.jpg", saved.name)
        // Pixel (50, 50) lies on the stroke drawn at y 50 and is blue, while (50, 10) is off the
        // stroke and shows the red source.
        assertTrue(Color.blue(picture.getPixel(50, 50)) > 200)
        assertTrue(Color.red(picture.getPixel(50, 10)) > 200)

        editor.undo()
        // Once the stroke is undone, the centre pixel shows the red source again.
        assertTrue(Color.red(view.getBitmapFromView().getPixel(50, 50)) > 200)
    }

    @Test
    fun arrowDragAddsAShapeAndATapAddsNone() {
        layout()
        editor.setArrowMode()
        stroke(5f, 90f)
        // The drag from (5, 5) to (95, 90) adds one child for the arrow, while a tap with no
        // movement adds none.
        assertEquals(3, view.childCount)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20f, 20f, 0))
        assertEquals(3, view.childCount)

        assertTrue(editor.undo())
        // Undo removes the arrow, leaving 2 children.
        assertEquals(2, view.childCount)
    }
}
