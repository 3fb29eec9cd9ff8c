/*
 * Moves, scales and rotates a view from touch input, and handles drops onto a delete area. onTouch
 * passes each event to a custom scale detector and a platform gesture detector, then drags the
 * view with the active pointer. During a pinch, the scale listener fills a TransformInfo, and
 * applyTransform moves the pivot, translates, clamps the scale and wraps the rotation. On release,
 * a drop over the delete view goes to OnGestureControl, and a drop outside the photo animates back
 * to zero translation. Taps and long presses go to OnMultiTouchListener, and touch start and end
 * go to OnPhotoEditorListener by the view's ViewType tag.
 */
package corp.gps.gpsphoto.utils.editor

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import corp.gps.gpsphoto.utils.editor.gesture.ScaleGestureDetector
import corp.gps.gpsphoto.utils.editor.gesture.Vector2D
import kotlin.math.max
import kotlin.math.min

/**
 * Class is listening to touch on a view, and will move, rotate or scale the view accordingly
 */
class MultiTouchListener(
    private val deleteView: View?
    , parentView: ConstraintLayout
    , private val photoEditImageView: ImageView
    , private val textPinchZoomable: Boolean
    , private val onPhotoEditorListener: OnPhotoEditorListener
) : View.OnTouchListener {


    /**
     * Means no pointer is tracked; set on up and cancel.
     */
    private val INVALID_POINTER_ID = -1
    private val rotateEnabled = true
    private val scaleEnabled = true
    private val translateEnabled = true
    /**
     * Scale bounds; applyTransform clamps e.g. 12.0 down to 10.0 and 0.3 up to 0.5.
     */
    private val minimumScale = 0.5f
    private val maximumScale = 10.0f
    /**
     * Id of the finger whose motion drags the view; it passes to another finger when this one
     * lifts.
     */
    private var activePointerId = INVALID_POINTER_ID
    /**
     * View-local position of the active pointer at touch down. Because the view follows the
     * finger, the finger stays near this local point, so each move's delta is only the new motion.
     */
    private var prevX = 0f
    private var prevY = 0f
    /**
     * Reused buffer that receives a view's screen position.
     */
    private val viewLocation = IntArray(2)

    private val scaleGestureDetector = ScaleGestureDetector(ScaleGestureListener())
    private val gestureDetector: GestureDetector
    /**
     * Scratch rect for isViewInBounds; each check overwrites these starting bounds.
     */
    private var deleteViewRect = if (deleteView != null) Rect(deleteView.left, deleteView.top,
        deleteView.right, deleteView.bottom) else Rect(0, 0, 0, 0)
    private var mOnGestureControl: OnGestureControl? = null
    private var multiTouchListener: OnMultiTouchListener? = null


    init {
        // The platform detector needs a Context, taken from the parent layout.
        this.gestureDetector = GestureDetector(parentView.context, GestureListener())
    }

    /**
     * Gesture Listener detects a single click or long click and passes that on
     * to the registered multi touch listener.
     */
    private inner class GestureListener :
        GestureDetector.SimpleOnGestureListener() {

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            multiTouchListener?.onLongPress2()
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (multiTouchListener != null) {
                multiTouchListener!!.onSingleTap()
            }
            return true
        }
    }

    /**
     * Receives taps and long presses found by the gesture detector.
     */
    interface OnMultiTouchListener {
        fun onSingleTap()
        fun onLongPress2()
    }

    /*
     * @see android.view.View.OnTouchListener.onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Both detectors see every event before the drag logic, so pinch and tap state stay
        // current.
        scaleGestureDetector.onTouchEvent(view, event)
        gestureDetector.onTouchEvent(event)

        if (!translateEnabled) {
            return true
        }

        val x: Int
        val y: Int
        val action = event.action
        // Raw screen coordinates, used on release to hit-test the delete view and the photo in
        // screen space.
        x = event.rawX.toInt()
        y = event.rawY.toInt()
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                prevX = event.x
                prevY = event.y
                event.rawX
                event.rawY
                // Index 0 is the finger that started the gesture.
                activePointerId = event.getPointerId(0)

                //make Delete View Visible on Touch
                deleteView?.visibility = View.VISIBLE

                //bring Current View Forward in Screen
                view.bringToFront()

                // Reports the touch start for views tagged with a ViewType.
                notifyViewListener(view, true)
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndexMove = event.findPointerIndex(activePointerId)
                if (pointerIndexMove != -1) {
                    val currX = event.getX(pointerIndexMove)
                    val currY = event.getY(pointerIndexMove)
                    // While a pinch runs, the scale listener moves the view, so dragging is
                    // skipped here to avoid a double shift.
                    if (!scaleGestureDetector.isInProgress()) {
                        val dx = currX - prevX
                        val dy = currY - prevY
                        translate(view, dx, dy)
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Decodes which finger lifted; e.g. action 0x0106 gives (0x0106 and 0xff00) shr 8
                // = 1.
                val pointerIndexPointerUp = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = event.getPointerId(pointerIndexPointerUp)
                if (pointerId == activePointerId) {
                    // When the tracked finger lifts, tracking moves to a remaining one: index 1 if
                    // index 0 lifted, otherwise index 0.
                    val newPointerIndex = if (pointerIndexPointerUp == 0) 1 else 0
                    prevX = event.getX(newPointerIndex)
                    prevY =
                        event.getY(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = INVALID_POINTER_ID
                // The delete view is checked first, so a drop over both the delete view and the
                // photo counts as a delete.
                if (deleteView != null
                    && isViewInBounds(deleteView, x, y)
                ) {
                    mOnGestureControl?.onViewReleased(view)
                } else if (!isViewInBounds(photoEditImageView, x, y)) {
                    // A view released outside the photo slides back to its untranslated position.
                    view
                        .animate().translationY(0f)
                        .translationX(0f)
                }
                // Hides the delete view after every release, whatever the outcome.
                deleteView?.visibility = View.GONE
                notifyViewListener(view, false)
            }

            MotionEvent.ACTION_CANCEL -> {
                activePointerId = INVALID_POINTER_ID
            }

            MotionEvent.ACTION_POINTER_DOWN -> {}
            MotionEvent.ACTION_OUTSIDE -> {}
            else -> {}
        }
        return true
    }

    private inner class ScaleGestureListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Focus point at the start of the pinch; each onScale uses it as pivot and measures the
         * focus shift from it.
         */
        private var mPivotX = 0f
        private var mPivotY = 0f
        /**
         * Finger span at the start of the pinch; rotation is the angle from it to the current
         * span.
         */
        private val prevSpanVector = Vector2D()
        override fun onScaleBegin(view: View, detector: ScaleGestureDetector): Boolean {
            mPivotX = detector.getFocusX()
            mPivotY = detector.getFocusY()
            prevSpanVector.set(detector.getCurrentSpanVector())
            return isTextPinchZoomable
        }

        override fun onScale(view: View, detector: ScaleGestureDetector): Boolean {
            val info = TransformInfo()
            // Multiplies the current scale, e.g. a factor of 1.2 on scale 2.0 gives 2.4 before
            // clamping.
            info.deltaScale = if (scaleEnabled) detector.getScaleFactor() else 1.0f
            info.deltaAngle = if (rotateEnabled) Vector2D.angleBetween(
                prevSpanVector,
                detector.getCurrentSpanVector()
            ) else 0.0f
            info.deltaX = if (translateEnabled) detector.getFocusX() - mPivotX else 0.0f
            info.deltaY = if (translateEnabled) detector.getFocusY() - mPivotY else 0.0f
            info.pivotX = mPivotX
            info.pivotY = mPivotY
            info.minimumScale = minimumScale
            info.maximumScale = maximumScale
            applyTransform(view, info)
            return !isTextPinchZoomable
        }
    }




    val isTextPinchZoomable: Boolean
        get() = textPinchZoomable

    /**
     * Changes the pivot without moving the view on screen. It maps the local origin through the
     * matrix before and after the change and subtracts the shift from the translation; e.g. a
     * shift of (5, -3) lowers translationX by 5 and raises translationY by 3.
     */
    private fun setPivot(view: View, pivotX: Float, pivotY: Float) {
        // Returns early when the pivot is unchanged, so no matrix work is done.
        if (view.pivotX == pivotX && view.pivotY == pivotY) {
            return
        }
        val prePoint = floatArrayOf(0.0f, 0.0f)
        view.matrix.mapPoints(prePoint)
        view.pivotX = pivotX
        view.pivotY = pivotY
        val postPoint = floatArrayOf(0.0f, 0.0f)
        view.matrix.mapPoints(postPoint)
        val dx = postPoint[0] - prePoint[0]
        val dy = postPoint[1] - prePoint[1]
        view.translationX -= dx
        view.translationY -= dy
    }

    private fun applyTransform(view: View, info: TransformInfo) {
        // The pivot is set first so that scaling and rotation happen around the pinch focus.
        setPivot(view, info.pivotX, info.pivotY)
        translate(view, info.deltaX, info.deltaY)
        val scale = view.scaleX * info.deltaScale
        val newScale = max(info.minimumScale, min(info.maximumScale, scale))
        view.scaleX = newScale
        view.scaleY = newScale
        // Keeps the stored rotation within -180..180 after adding the delta.
        val rotation = adjustAngle(view.rotation + info.deltaAngle)
        view.rotation = rotation
    }

    /**
     * Deltas are in the view's local frame. mapVectors applies the view's scale and rotation but
     * not its translation, so with scale 2 and no rotation a 10px local move becomes 20px.
     */
    private fun translate(view: View, deltaX: Float, deltaY: Float) {
        val deltaPoint = floatArrayOf(deltaX, deltaY)
        view.matrix.mapVectors(deltaPoint)
        view.translationX += deltaPoint[0]
        view.translationY += deltaPoint[1]
    }

    /**
     * Values for one pinch step, passed from onScale to applyTransform.
     */
    private class TransformInfo {
        var deltaX = 0f
        var deltaY = 0f
        var deltaScale = 0f
        var deltaAngle = 0f
        var pivotX = 0f
        var pivotY = 0f
        var minimumScale = 0f
        var maximumScale = 0f
    }






    /**
     * Notifies the editor listener that a touch on the view has started or ended
     */
    private fun notifyViewListener(view: View, isAdd: Boolean) {
        // Only views tagged with a ViewType are reported; untagged views and other tags are
        // ignored.
        view.tag?.apply {
            if(this is ViewType) {
                if (isAdd) {
                    onPhotoEditorListener.onAddViewListener(this)
                } else {
                    onPhotoEditorListener.onRemoveViewListener(this)
                }
            }
        }
    }

    /**
     * Check if the screen point (x, y) lies within the on-screen bounds of the given view
     */
    private fun isViewInBounds(view: View, x: Int, y: Int): Boolean {
        // getDrawingRect gives local bounds, and the offset by the screen location turns them into
        // screen bounds that match the raw coordinates.
        view.getDrawingRect(deleteViewRect)
        view.getLocationOnScreen(viewLocation)
        deleteViewRect.offset(viewLocation[0], viewLocation[1])
        return deleteViewRect.contains(x, y)
    }

    fun setOnMultiTouchListener(listener: OnMultiTouchListener) {
        multiTouchListener = listener
    }

    /**
     * Applies one 360-degree correction, e.g. 190 becomes -170 and -200 becomes 160.
     */
    private fun adjustAngle(degrees: Float): Float {
        var degrees = degrees
        if (degrees > 180.0f) {
            degrees -= 360.0f
        } else if (degrees < -180.0f) {
            degrees += 360.0f
        }
        return degrees
    }

    /**
     * Receives the dragged view when it is released over the delete view.
     */
    interface OnGestureControl {
        fun onViewReleased(view: View?)
    }
}
