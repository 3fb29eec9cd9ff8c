package corp.gps.gpsphoto.utils.editor.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn twice: first as a stroke in [outlineColor], then filled in the text colour, so it
 * stays readable on any photo.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var outlineColor = Color.BLACK
    var outlineWidth = 4f * resources.displayMetrics.density

    private var drawingOutline = false

    override fun onDraw(canvas: Canvas) {
        val fillColor = currentTextColor
        drawingOutline = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        setTextColor(outlineColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColor)
        drawingOutline = false
        super.onDraw(canvas)
    }

    // Swapping the colour inside onDraw must not schedule another draw.
    override fun invalidate() {
        if (!drawingOutline) super.invalidate()
    }
}
