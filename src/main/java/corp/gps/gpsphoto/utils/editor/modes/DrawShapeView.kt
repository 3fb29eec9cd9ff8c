/*
 * Previews one shape (arrow, line, rectangle or circle) between two points and exposes the paths
 * built for it. A caller sets the mode with setDrawShape, then passes full-scale endpoint
 * coordinates to setCoordinatesForPath. Those coordinates are shifted into view space, pulled in
 * along the segment, and turned into a drawable path plus a touch-area path. onDraw picks the path
 * or circle by the same mode, so the mode should be set before coordinates are supplied, and
 * refreshShape is needed after later mode or size changes.
 */
package corp.gps.gpsphoto.utils.editor.modes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import corp.gps.gpsphoto.utils.editor.gesture.arrowPoints
import corp.gps.gpsphoto.utils.editor.gesture.extensions.distanceTo
import corp.gps.gpsphoto.utils.editor.gesture.extensions.getViewCoordinates
import corp.gps.gpsphoto.utils.editor.gesture.extensions.lineTo
import corp.gps.gpsphoto.utils.editor.gesture.extensions.moveTo
import corp.gps.gpsphoto.utils.editor.gesture.extensions.moveToPointInDistance
import corp.gps.gpsphoto.utils.editor.gesture.extensions.rectForTwoPoints
import corp.gps.gpsphoto.utils.editor.gesture.extensions.setArrowPath
import corp.gps.gpsphoto.utils.editor.gesture.extensions.setRectPathForPointList
import corp.gps.gpsphoto.utils.editor.gesture.midpoint
import corp.gps.gpsphoto.utils.editor.gesture.shaftPoints
import corp.gps.gpsphoto.utils.editor.shape.ShapeType

/**
 * Preview for shape. Draws the current shape (arrow, line, rectangle or oval) between two points.
 */
internal class DrawShapeView(context: Context) : View(context) {

    private var xOffset = 0f
    private var yOffset = 0f

    private var ovalRadius = 0f
    /**
     * The defaults match setSizeFactor(1f): 18 × 1 and 12 × 1.
     */
    private var shapeStrokeWidth = 18f
    private var brushSize = 12f

    private var opacity = 255

    /**
     * These paths are created in initPaints, which init calls, so they exist before calculatePaths
     * can run.
     */
    private lateinit var shapePath: Path
    private lateinit var arrowPath: Path
    private lateinit var touchFieldPath: Path

    private val arrowPaint = Paint()
    private val shapePaint = Paint()
    private val touchPaint = Paint()

    private lateinit var arrowMatrix: ArrowMatrix

    private var startPoint: PointF
    private var finishPoint: PointF
    private var ovalCenter: PointF

    private var drawShapeMod = ShapeType.ARROW

    init {
        val rectField = RectF()

        startPoint = PointF(0F, 0F)
        finishPoint = PointF(0F, 0F)
        ovalCenter = PointF(0F, 0F)

        initPaints()
        // The ArrowMatrix is built before any path is calculated, because arrow and line geometry
        // read it.
        setArrowMatrix(defaultArrowDimens)
    }

    private fun calculatePaths() {
        // All three paths are cleared first so geometry from a previous mode does not remain. For
        // example, after arrow mode shapePath stays empty, while the oval branch leaves it empty
        // and draws a circle instead.
        shapePath.reset()
        arrowPath.reset()
        touchFieldPath.reset()

        when (drawShapeMod) {
            ShapeType.ARROW -> calculateArrowPath()
            ShapeType.LINE -> calculateLinePaths()
            ShapeType.RECT -> calculateRectPaths()
            ShapeType.OVAL -> calculateOvalPoints()
        }
    }

    private fun calculateArrowPath() {
        val points = arrowPoints(startPoint, finishPoint, arrowMatrix, brushSize)
        arrowPath.setArrowPath(points)
        // The touch area is a band along the shaft, wide enough for the arrow head, shaft and
        // brush.
        setTouchableAreaPathWithHeight(getHeightForLineAndArrow())
    }

    private fun calculateLinePaths() {
        shapePath.moveTo(startPoint)
        shapePath.lineTo(finishPoint)

        setTouchableAreaPathWithHeight(getHeightForLineAndArrow())
    }

    /**
     * The "oval" is a circle whose diameter is the segment. For example, points (0,0) and (60,80)
     * give center (30,40) and radius 50, and the touch band also uses 50 as its height.
     */
    private fun calculateOvalPoints() {
        ovalCenter = midpoint(startPoint, finishPoint)
        ovalRadius = startPoint.distanceTo(finishPoint) / 2
        setTouchableAreaPathWithHeight(ovalRadius)
    }

    private fun calculateRectPaths() {
        // The touch area is exactly the drawn rectangle.
        shapePath.rectForTwoPoints(startPoint, finishPoint)
        touchFieldPath.rectForTwoPoints(startPoint, finishPoint)
    }

    private fun initPaints() {
        arrowPath = Path()
        shapePath = Path()
        touchFieldPath = Path()

        touchPaint.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            color = Color.GREEN
        }

        arrowPaint.apply {
            color = Color.BLACK
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            strokeWidth = brushSize
            alpha = opacity
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }

        shapePaint.apply {
            color = Color.BLACK
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = shapeStrokeWidth
            alpha = opacity
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }
    }

    /**
     * With the default size this adds 12 to the two arrow dimensions that ArrowMatrix reports.
     */
    private fun getHeightForLineAndArrow() = arrowMatrix.headHeight() + arrowMatrix.shaftWidth() + brushSize

    /**
     * The array needs at least four values, and they are passed to ArrowMatrix in index order.
     */
    private fun setArrowMatrix(floatArray: FloatArray) {
        arrowMatrix = ArrowMatrix(floatArray[0], floatArray[1], floatArray[2], floatArray[3])
    }

    private fun setTouchableAreaPathWithHeight(rectHeight: Float) {
        touchFieldPath.setRectPathForPointList(shaftPoints(startPoint, finishPoint, rectHeight))
    }

    /**
     * The endpoints must be computed before the paths, since the paths read them. This method does
     * not invalidate the view by itself.
     */
    fun setCoordinatesForPath(node1X: Float, node1Y: Float, node2X: Float, node2Y: Float, shiftX: Int) {
        computeEndPoints(node1X, node1Y, node2X, node2Y, shiftX)
        calculatePaths()
    }

    internal fun getArrowColor() = arrowPaint.color
    fun getArrowPath() = arrowPath
    /**
     * This returns the hit-area path, not the drawn shape.
     */
    fun getRectPath() = touchFieldPath
    fun getShapeMod() = drawShapeMod
    fun getXOffset() = xOffset
    fun getYOffset() = yOffset

    override fun onDraw(canvas: Canvas) {
        when (drawShapeMod) {
            ShapeType.ARROW -> canvas.drawPath(arrowPath, arrowPaint)
            ShapeType.OVAL -> canvas.drawCircle(ovalCenter.x, ovalCenter.y, ovalRadius, shapePaint)
            else -> canvas.drawPath(shapePath, shapePaint)
        }
    }

    /**
     * Only the mode is stored here, so the paths are rebuilt on the next setCoordinatesForPath or
     * refreshShape call.
     */
    fun setDrawShape(shape: ShapeType) {
        drawShapeMod = shape
    }

    internal fun setShapeColor(i: Int) {
        arrowPaint.color = i
        shapePaint.color = i

        invalidate()
    }

    /**
     * Both sizes scale from fixed bases, so a factor of 2 gives a stroke of 36 and a brush of 24.
     * Only shapePaint's stroke width changes immediately, and the brush size takes effect when the
     * paths are next calculated.
     */
    fun setSizeFactor(f: Float) {
        shapeStrokeWidth = 18f * f
        brushSize = 12f * f
        shapePaint.strokeWidth = shapeStrokeWidth
    }

    @Suppress("UNUSED_PARAMETER")
    fun setTouchPath(path: Path) {
        // The path argument is not read; the call only requests a redraw.
        invalidate()
    }

    fun refreshShape() {
        calculatePaths()
        invalidate()
    }

    private fun computeEndPoints(node1FullScaleX: Float, node1FullScaleY: Float, node2FullScaleX: Float, node2FullScaleY: Float, shiftX: Int) {
        // Both nodes are offset by the values getViewCoordinates reports, which turns full-scale
        // coordinates into view-local ones.
        val node1: PointF = PointF(node1FullScaleX - getViewCoordinates().headWidth, node1FullScaleY - getViewCoordinates().headLength)
        val node2: PointF = PointF(node2FullScaleX - getViewCoordinates().headWidth, node2FullScaleY - getViewCoordinates().headLength)

        // Rectangle and circle modes add the stroke width to the shift. For example, a shiftX of
        // 10 with a stroke of 18 gives 28. toInt truncates any fractional part.
        val outOfPictureFix = if (drawShapeMod == ShapeType.RECT || drawShapeMod == ShapeType.OVAL) {
            shiftX + shapeStrokeWidth
        } else {
            shiftX
        }.toInt()

        // Each endpoint is moved relative to the other endpoint by that distance.
        startPoint = node1.moveToPointInDistance(node2, outOfPictureFix)
        finishPoint = node2.moveToPointInDistance(node1, outOfPictureFix)
    }

    companion object {
        private val defaultArrowDimens = floatArrayOf(38f, 6f, 20f, 26f)
    }
}
