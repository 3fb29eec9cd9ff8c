/*
 * Stacks the editor's layers as children of one ConstraintLayout: the photo first, then the stroke
 * view pinned to all four edges, then whatever PhotoEditor adds, so later children draw above
 * earlier ones. BrushDrawingView stores each stroke as a path with its own paint. Changing colour
 * or size therefore affects only later strokes. It reports each stroke's start and end to its
 * StrokeListener.
 */
package corp.gps.gpsphoto.utils.editor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The editor's canvas: the photo in [source], the pencil strokes above it, and the texts and shapes
 * that [PhotoEditor] adds on top.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Full width, with the height following the image's aspect ratio because adjustViewBounds is
     * on, so the layout wraps the photo.
     */
    val source: ImageView = AppCompatImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    internal val brushDrawingView = BrushDrawingView(context)

    init {
        addView(source, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A size of 0 by 0 with all four parent constraints means match constraints, so the stroke
        // view covers the whole layout.
        addView(brushDrawingView, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
    }
}

/**
 * Pencil strokes: while drawing is enabled each touch gesture adds one stroke in the current
 * colour and size.
 */
internal class BrushDrawingView(context: Context) : View(context) {

    interface StrokeListener {
        fun onStrokeStart()
        fun onStrokeEnd()
    }

    var drawingEnabled = false
    var brushColor = Color.BLACK
    var brushSize = 25f
    var strokeListener: StrokeListener? = null

    /**
     * Oldest first; onDraw paints them in this order, so later strokes lie above earlier ones.
     */
    private val strokes = ArrayList<Pair<Path, Paint>>()
    /**
     * The stroke being drawn, null between gestures, so a move without a preceding down is
     * ignored.
     */
    private var currentPath: Path? = null

    fun strokeCount() = strokes.size

    fun undoStroke() {
        if (strokes.isNotEmpty()) {
            // Drops only the newest stroke; with none left, nothing happens and nothing is
            // redrawn.
            strokes.removeAt(strokes.size - 1)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        strokes.forEach { canvas.drawPath(it.first, it.second) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While drawing is disabled, the touch is not consumed and goes on to the parent's
        // handling.
        if (!drawingEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(event.x, event.y) }
                currentPath = path
                // A new paint per stroke freezes the current colour and size into that stroke.
                strokes.add(path to Paint().apply {
                    color = brushColor
                    strokeWidth = brushSize
                    style = Paint.Style.STROKE
                    strokeJoin = Paint.Join.ROUND
                    strokeCap = Paint.Cap.ROUND
                    isAntiAlias = true
                })
                strokeListener?.onStrokeStart()
            }
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(event.x, event.y)
            // A cancelled gesture still finishes its stroke and reports its end, so every start is
            // paired with an end.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentPath?.lineTo(event.x, event.y)
                currentPath = null
                strokeListener?.onStrokeEnd()
            }
        }
        invalidate()
        return true
    }
}
