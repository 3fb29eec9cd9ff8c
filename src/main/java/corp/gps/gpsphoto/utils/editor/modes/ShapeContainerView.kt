/*
 * Hosts a two-handle shape editor over a DrawShapeView. A parent forwards touches to sendEvent,
 * which pins the start handle where the finger went down and drags the finish handle, switching to
 * drawing once the finger passes a distance threshold. Afterwards each handle can be dragged
 * alone, or the whole shape dragged by touching its path, and every handle position goes through
 * move, which clamps it to a parent's bounds. currentState is shared by all listeners and
 * setSelected and decides which moves redraw and which events are consumed; containerListener is
 * notified of drawing end, selection changes and remove clicks.
 */
package corp.gps.gpsphoto.utils.editor.modes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.makeramen.roundedimageview.RoundedImageView

import corp.gps.gpsphoto.R
import corp.gps.gpsphoto.utils.editor.shape.ShapeType
import corp.gps.gpsphoto.utils.editor.shape.SelectionState
import corp.gps.gpsphoto.utils.editor.gesture.ArrowMetrics
import corp.gps.gpsphoto.utils.editor.gesture.extensions.getViewCoordinates
import corp.gps.gpsphoto.utils.editor.gesture.extensions.distanceTo
import corp.gps.gpsphoto.utils.editor.gesture.extensions.setVisibility

class ShapeContainerView : ConstraintLayout {

    private val TAG = "ShapeContainerView"

    /**
     * Starts EMPTY; written by sendEvent, both touch listeners and setSelected, and read to decide
     * redraws, handle visibility and whether touches are consumed.
     */
    var currentState: SelectionState = SelectionState.EMPTY
    /**
     * Distance the finger must travel from startTouchPointF, in the event's coordinates, before
     * sendEvent starts a shape; a move of exactly 60 does not start one because the check is
     * strictly greater.
     */
    val INITIATE_VALUE = 60F

    /**
     * Must be assigned before any selection change, remove click or drawing end, otherwise
     * accessing this lateinit property throws.
     */
    internal lateinit var containerListener: ShapeListener

    /**
     * Set only on ACTION_DOWN in sendEvent, so a MOVE arriving before any DOWN would throw on this
     * uninitialized lateinit.
     */
    lateinit var startTouchPointF: PointF

    /**
     * Holds the value returned by inflate with attachToRoot true, which is this container itself.
     */
    lateinit var root: ShapeContainerView
    lateinit var pointStart: RoundedImageView
    lateinit var pointFinish: RoundedImageView
    lateinit var removeButton: TextView
    internal lateinit var shapeView: DrawShapeView

    constructor(context: Context) : super(context) {
        init()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initiateArrowTouchListener() {
        // Replaces any earlier touch listener on shapeView each time it is called, so the offsets
        // below start fresh.
        shapeView.setOnTouchListener(object : OnTouchListener {
            private var startDx : Float = 0F
            private var startDy : Float = 0F
            private var finishDx : Float = 0F
            private var finishDy : Float = 0F
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                Log.d("arrow_listener", "You here")
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (isArrowContainsPath(event)) {
                            setCurrentContainerState(SelectionState.DRAG)

                            // Offsets between each handle and the finger are captured once, so
                            // both handles keep their spacing while the finger drags; for example,
                            // a handle at x 200 touched at raw x 230 gets -30, and a finger at 300
                            // places it at 270.
                            finishDx = pointFinish.x - event.rawX
                            finishDy = pointFinish.y - event.rawY
                            startDx = pointStart.x - event.rawX
                            startDy = pointStart.y - event.rawY
                            isSelected = true
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (currentState == SelectionState.DRAG) {
                            // Each handle is clamped separately by move, so near an edge one
                            // handle can stop while the other keeps moving, changing the shape.
                            move(root, pointFinish, (event.rawX + finishDx), (event.rawY + finishDy))
                            move(root, pointStart, (event.rawX + startDx), (event.rawY + startDy))
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Only a drag started on the path ends here; touches that missed the path
                        // leave the state unchanged.
                        if (currentState == SelectionState.DRAG) {
                            setCurrentContainerState(SelectionState.SELECTED_WITH_SHAPE)
                        }
                    }
                }

                // Because UP has already switched the state away from DRAG, the final UP returns
                // false and skips the redraw; only DOWN and MOVE of a drag are consumed.
                when (currentState) {
                    SelectionState.DRAG -> {
                        drawShapeForViews(pointStart, pointFinish)
                        return true
                    }
                    else -> return false
                }
            }
        })
    }

    /**
     * A new listener is created for each handle so that every handle keeps its own grip offset.
     */
    private fun getOnPointsTouchListener(): OnTouchListener {
        return object : OnTouchListener{
            private var offsetX:Float = 0F
            private var offsetY:Float = 0F
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                Log.d("point_listener", "You here")
                when( event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The handle is hidden while dragged and shown again on UP or CANCEL.
                        view.visibility = View.INVISIBLE
                        currentState = SelectionState.IN_DRAW
                        // Grip offset between the handle's position and the raw touch, added back
                        // on MOVE so the handle does not jump under the finger.
                        offsetX = view.x - event.rawX
                        offsetY = view.y - event.rawY

                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Clamping here uses the window's root view, whereas shape drags clamp
                        // against this container.
                        val parent : View = (root).rootView
                        move(
                                parent,
                                view,
                                event.rawX + offsetX,
                                event.rawY + offsetY)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.visibility = View.VISIBLE
                        currentState = SelectionState.SELECTED_WITH_SHAPE
                    }
                    else -> {
                        return false
                    }
                }

                // DOWN, MOVE, UP and CANCEL all redraw the shape from the handles' current
                // positions.
                drawShapeForViews(pointStart, pointFinish)
                return true

            }

        }
    }

    private fun setPointViewEnabled(enabled:Boolean) {
        pointStart.isEnabled = enabled
        pointFinish.isEnabled = enabled
        removeButton.isEnabled = enabled
    }

    /**
     * Does nothing when the state reports no shape, so empty containers never reveal the handles
     * or the remove button.
     */
    private fun setPointViewVisibility(visibility: Boolean) {
        if (currentState.hasShape()) {
            pointStart.setVisibility(visibility)
            pointFinish.setVisibility(visibility)
            removeButton.setVisibility(visibility)
        }
    }

    fun getCurrentContainerState(): SelectionState{
        return currentState
    }

    fun getDrawShapeMode(): ShapeType {
        return shapeView.getShapeMod()
    }

    fun setArrowColor(arrowColor: Int) {
        shapeView.setShapeColor(arrowColor)
        invalidate()
    }

    fun setArrowFactor(arrowFactor: Float) {
        shapeView.setSizeFactor(arrowFactor)
        // The new size is applied at once only when a shape exists; otherwise it just waits in
        // shapeView for the next draw.
        if (currentState.hasShape()) {
            shapeView.refreshShape()
        }
    }

    fun setCurrentContainerState(state: SelectionState) {
        currentState = state
    }


    fun setDrawShapeMod(drawShapeViewMods: ShapeType) {
        shapeView.setDrawShape(drawShapeViewMods)
    }


    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        Log.d("selected", selected.toString())
        // Visibility is updated against the state as it was before the transitions below.
        setPointViewVisibility(selected)
        if (isSelected) {
            // Selecting moves EMPTY to EMPTY_SELECTED and WITH_SHAPE to SELECTED_WITH_SHAPE; any
            // other state, such as DRAG or IN_DRAW, is left as is.
            when(currentState) {
                SelectionState.EMPTY -> {
                    setCurrentContainerState(SelectionState.EMPTY_SELECTED)
                }
                SelectionState.WITH_SHAPE -> {
                    setCurrentContainerState(SelectionState.SELECTED_WITH_SHAPE)
                }
                else -> {}
            }
        } else {
            // Deselecting leaves EMPTY alone, turns EMPTY_SELECTED back to EMPTY and turns every
            // other state, including IN_DRAW and DRAG, into WITH_SHAPE.
            when(currentState) {
                SelectionState.EMPTY -> {

                }
                SelectionState.EMPTY_SELECTED -> {
                    setCurrentContainerState(SelectionState.EMPTY)
                }
                else -> {
                    setCurrentContainerState(SelectionState.WITH_SHAPE)
                }
            }
        }
        // The listener is notified on every call, for both selecting and deselecting.
        containerListener.onShapeStart(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        root = LayoutInflater
                .from(context).inflate(R.layout.view_shape_container, this, true) as ShapeContainerView
        pointStart = root.findViewById(R.id.point_start) as RoundedImageView
        pointFinish = root.findViewById(R.id.point_finish) as RoundedImageView
        removeButton = root.findViewById(R.id.remove_button) as TextView

        // The shape view is added after the inflated handles, so in default drawing order it is
        // drawn above them.
        shapeView = DrawShapeView(context)

        addView(shapeView)

        pointStart.setOnTouchListener(getOnPointsTouchListener())
        pointFinish.setOnTouchListener(getOnPointsTouchListener())

        removeButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The remove button reports through onShapeMove, passing this container.
                containerListener.onShapeMove(this@ShapeContainerView)
            }
        })

    }

    // Checks whether a small square around the touch point intersects the shape's path
    private fun isArrowContainsPath(event: MotionEvent): Boolean {
        // The touch's y is shifted by this container's own headLength metric before testing, while
        // x is used as is.
        val x: Float = event.rawX
        val y: Float = event.rawY - this.getViewCoordinates().headLength
        val temp = Path()
        temp.moveTo(
                x + shapeView.getXOffset(), y + shapeView.getYOffset())
        // The test square is 2 by 2 pixels centred on the adjusted touch point.
        temp.addRect(RectF(x - 1, y - 1, x + 1, y + 1), Path.Direction.CW)
        temp.op(shapeView.getRectPath(), Path.Op.INTERSECT)
        // A non-empty intersection with shapeView's rect path means the touch landed on the shape.
        return !(temp.isEmpty)
    }

    private fun drawShapeForViews(startView: View, finishView: View) {
        Log.d(TAG, "5")
        val startViewPoints = startView.getViewCoordinates()
        val finisViewPoints = finishView.getViewCoordinates()
        // Half the start handle's height is passed on as the start point radius.
        drawArrowForViewsCoordinates(startViewPoints, finisViewPoints, startView.height / 2)
    }

    private fun drawArrowForViewsCoordinates(startViewCoordinates: ArrowMetrics,
                                             finishViewCoordinates: ArrowMetrics,
                                             startPointRadius: Int) {
        // Each handle's tailLength and tailWidth metrics serve as the x and y ends of the path.
        drawArrowOnCoordinates(
                sX = startViewCoordinates.tailLength,
                sY = startViewCoordinates.tailWidth,
                fX = finishViewCoordinates.tailLength,
                fY = finishViewCoordinates.tailWidth,
                startPointRadius = startPointRadius)
    }

    private fun drawArrowOnCoordinates(sX: Float, sY: Float, fX: Float, fY: Float, startPointRadius: Int) {
        shapeView.setCoordinatesForPath(sX, sY, fX, fY, startPointRadius)
        shapeView.invalidate()
    }

    // Moves the view to the given position, kept inside the bounds of the parent view
    fun move(root: View, moveView : View, x : Float, y : Float) {
        // Clamping bounds come from the metrics of the view passed as root, which is not
        // necessarily this container.
        val parentWithIndents = root.getViewCoordinates()
        // Upper x limit is headOffset minus headWidth minus the moved view's width; for example
        // 1080 minus 0 minus 40 gives 1040.
        val leftBorder:Float = (parentWithIndents.headOffset
                - parentWithIndents.headWidth - moveView.width).toFloat()
        val topBorder:Float = (0).toFloat()
        val bottomBorder:Float = (parentWithIndents.headSpacing
                - parentWithIndents.headLength - moveView.height).toFloat()

        var currentX = (x)
        var currentY = (y)
        // The upper limits are applied first and the zero floor last, so if a limit falls below
        // zero the position ends at 0; with the example above, x 1100 becomes 1040 and x -5
        // becomes 0.
        if (x > leftBorder) {
            currentX = leftBorder
        }
        if (x < topBorder) {
            currentX = topBorder
        }
        if (y > bottomBorder) {
            currentY = bottomBorder
        }
        if (y < topBorder) {
            currentY = topBorder

        }
        logViewLocation(root, "parentVie", bottomBorder, currentY, currentX)
        logViewLocation(moveView, "moveView", bottomBorder, currentY, currentX)
        // A zero-duration animation places the view immediately at the clamped position.
        moveView.animate().x(currentX).y(currentY).setDuration(0).start()
    }

    /**
     * The TAG parameter labels the view in the message, while this.TAG stays the log tag.
     */
    private fun logViewLocation(view: View, TAG: String, bottomBorder: Float, currentY: Float, currentX: Float) {
        val parentP = view.getViewCoordinates()
        Log.d(this.TAG, "location: " + TAG + " :" + " t:"
                + parentP.headLength
                + ", b:"
                + parentP.headSpacing
                + ", s:"
                + parentP.headWidth
                + ", e:"
                + parentP.headOffset
                + ", bottomB:" + bottomBorder + ", currentY:"
                + currentY + ", currentX:"
                + currentX
        )

    }

    /**
     * Coordinates are taken from event.x and event.y, relative to the view that received the
     * event, and are not raw screen values.
     */
    fun sendEvent(event: MotionEvent, parentView: View) {
        val currentPoint = PointF(event.x, event.y)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startTouchPointF = currentPoint
                // Handles are disabled while the shape is being drawn and enabled again on UP.
                setPointViewEnabled(false)
                // The start handle is placed at the finger on DOWN, before it is known whether a
                // shape will be drawn.
                move(parentView, pointStart, startTouchPointF.x, startTouchPointF.y)
                Log.d(TAG, "startPoint x = ${startTouchPointF.x}, y = ${startTouchPointF.y}")
            }
            MotionEvent.ACTION_MOVE -> {
                // Past the threshold, a container without a shape enters IN_DRAW and gains the
                // path-drag listener; later moves skip this once the state reports a shape.
                if (startTouchPointF.distanceTo(currentPoint) > INITIATE_VALUE) {
                    if (!currentState.hasShape()) {
                        currentState = SelectionState.IN_DRAW
                        initiateArrowTouchListener()
                        move(parentView, pointStart, startTouchPointF.x, startTouchPointF.y)
                    }
                }
                // The finish handle follows the finger on every move, even below the threshold,
                // but the path is redrawn only when a shape exists.
                move(parentView, pointFinish, currentPoint.x, currentPoint.y)
                if (currentState.hasShape()) {
                    drawShapeForViews(pointStart, pointFinish)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap that never crossed the threshold ends with no shape, leaving the handles
                // disabled and the listener not notified.
                if (currentState.hasShape()) {
                    currentState = SelectionState.SELECTED_WITH_SHAPE
                    isSelected = true
                    setPointViewEnabled(true)
                    containerListener.onShapeEnd(this)
                }
            }
        }
    }
}
