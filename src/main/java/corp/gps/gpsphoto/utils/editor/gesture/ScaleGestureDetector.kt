package corp.gps.gpsphoto.utils.editor.gesture

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import kotlin.math.sqrt

/**
 * Tracks two active pointers by id and keeps its own obtained copies of the previous and current
 * event, which it recycles itself.
 */
@SuppressLint("Recycle")
class ScaleGestureDetector(private val mListener: OnScaleGestureListener) {
    private var mGestureInProgress = false
    private var mPrevEvent: MotionEvent? = null
    private var mCurrEvent: MotionEvent? = null
    private var mFocusX = 0f
    private var mFocusY = 0f
    private var mPrevFingerDiffX = 0f
    private var mPrevFingerDiffY = 0f
    private var mCurrFingerDiffX = 0f
    private var mCurrFingerDiffY:Float = 0f
    private var mCurrLen = 0f
    private var mPrevLen = 0f
    private var mScaleFactor = 0f
    private var mCurrPressure = 0f
    private var mPrevPressure = 0f
    private var mInvalidGesture = false
    private var mActiveId0 = 0
    private var mActiveId1 = 0
    private var mActive0MostRecent = false
    private val TAG = "ScaleGestureDetector"
    /**
     * onScale is skipped when current/previous pressure falls to this ratio or below: summed
     * pressure 1.0 → 0.6 gives 0.6, skipped.
     */
    private val PRESSURE_THRESHOLD = 0.67f
    /**
     * One reused instance; getCurrentSpanVector hands out this object, so later events overwrite
     * what callers hold.
     */
    private var mCurrSpanVector: Vector2D = Vector2D()

    /**
     * Needs mPrevEvent set. Pointer indices differ between events, so both events are looked up by
     * id. If either id is missing, the gesture is marked invalid and ended, and events are refused
     * until the next ACTION_DOWN.
     */
    private fun updateCurrentEvent(view: View, event: MotionEvent) {
        if (mCurrEvent != null) {
            mCurrEvent!!.recycle()
        }
        mCurrEvent = MotionEvent.obtain(event)
        // -1 means "not yet computed"; spans and their ratio are never negative, so the getters
        // compute lazily.
        mCurrLen = -1f
        mPrevLen = -1f
        mScaleFactor = -1f
        val index0 = mPrevEvent!!.findPointerIndex(mActiveId0)
        val index1 = mPrevEvent!!.findPointerIndex(mActiveId1)
        val index0curr = event.findPointerIndex(mActiveId0)
        val index1curr = event.findPointerIndex(mActiveId1)
        // Zeroed first so the invalid path leaves (0, 0) behind.
        mCurrSpanVector.set(0f, 0f)
        if (index0 < 0 || index1 < 0 || index0curr < 0 || index1curr < 0) {
            mInvalidGesture = true
            Log.e(TAG, "Invalid MotionEvent stream detected.", Throwable())
            if (mGestureInProgress) {
                mListener.onScaleEnd(view, this)
            }
            return
        }
        val px0 = mPrevEvent!!.getX(index0)
        val py0 = mPrevEvent!!.getY(index0)
        val px1 = mPrevEvent!!.getX(index1)
        val py1 = mPrevEvent!!.getY(index1)
        val cx0 = event.getX(index0curr)
        val cy0 = event.getY(index0curr)
        val cx1 = event.getX(index1curr)
        val cy1 = event.getY(index1curr)
        val currVectorX = cx1 - cx0
        val currVectorY = cy1 - cy0
        mCurrSpanVector.set(currVectorX, currVectorY)
        mPrevFingerDiffX = px1 - px0
        mPrevFingerDiffY = py1 - py0
        mCurrFingerDiffX = currVectorX
        mCurrFingerDiffY = currVectorY
        // Focus is the midpoint of the two pointers: (100,200) and (300,400) give (200,300).
        mFocusX = cx0 + currVectorX * 0.5f
        mFocusY = cy0 + currVectorY * 0.5f
        val pt: Long = event.eventTime
        val pt0: Long = mPrevEvent!!.eventTime
        mCurrPressure = event.getPressure(index0curr) + event.getPressure(index1curr)
        mPrevPressure = mPrevEvent!!.getPressure(index0) + mPrevEvent!!.getPressure(index1)
    }

    /**
     * Computed once per event and cached until updateCurrentEvent clears it.
     */
    private fun getCurrentSpan(): Float {
        if (mCurrLen == -1f) {
            val cx = mCurrFingerDiffX
            val cy = mCurrFingerDiffY
            mCurrLen = sqrt(cx * cx + cy * cy)
        }
        return mCurrLen
    }

    private fun getPreviousSpan(): Float {
        if (mPrevLen == -1f) {
            val px = mPrevFingerDiffX
            val py = mPrevFingerDiffY
            mPrevLen = sqrt(px * px + py * py)
        }
        return mPrevLen
    }

    /**
     * Resets any internal state of this gesture detector.
     */
    private fun reset() {
        // mActive0MostRecent and the focus survive a reset.
        mPrevEvent?.recycle()
        mPrevEvent = null
        mCurrEvent?.recycle()
        mCurrEvent = null
        mGestureInProgress = false
        mActiveId0 = -1
        mActiveId1 = -1
        mInvalidGesture = false
    }

    /**
     * Accepts MotionEvents and dispatches events to a [OnScaleGestureListener]
     * when appropriate.
     *
     *
     * Applications should pass a complete and consistent event stream to this method.
     * A complete and consistent event stream involves all MotionEvents from the initial
     * [MotionEvent.ACTION_DOWN] to the final [MotionEvent.ACTION_UP] or
     * [MotionEvent.ACTION_CANCEL].
     *
     * @param event The event to process
     * @return true if the event was processed and the detector wants to receive the rest of the MotionEvents in this event stream.
     */
    fun onTouchEvent(view: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        // A new stream clears the invalid flag before it is checked.
        if (action == MotionEvent.ACTION_DOWN) {
            reset()
        }
        if (mInvalidGesture) {
            return false
        }
        if (!mGestureInProgress) {
            when (action) {
                // The second pointer starts the gesture as id1; id0 stays the pointer from
                // ACTION_DOWN unless it is missing or the same pointer.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (mPrevEvent != null) {
                        mPrevEvent!!.recycle()
                    }
                    mPrevEvent = MotionEvent.obtain(event)
                    val index1 = event.actionIndex
                    var index0 = event.findPointerIndex(mActiveId0)
                    mActiveId1 = event.getPointerId(index1)
                    if (index0 < 0 || index0 == index1) {
                        // Probably someone sending us a broken event stream.
                        index0 = findNewActiveIndex(event, mActiveId1, -1)
                        // ACTION_POINTER_DOWN always has at least two pointers, so an index other
                        // than the new one exists here.
                        mActiveId0 = event.getPointerId(index0)
                    }
                    mActive0MostRecent = false
                    updateCurrentEvent(view, event)
                    // Called after updateCurrentEvent so the listener sees this event's focus and
                    // span; returning false keeps the gesture from starting.
                    mGestureInProgress = mListener.onScaleBegin(view, this)
                }
                MotionEvent.ACTION_DOWN -> {
                    mActiveId0 = event.getPointerId(0)
                    mActive0MostRecent = true
                }
                MotionEvent.ACTION_UP -> reset()
            }
        } else {
            // Transform gesture in progress - attempt to handle it
            when (action) {
                // A further pointer restarts the gesture: the old gesture ends first, then the
                // newer pointer of the old pair is paired with the one just pressed.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    mListener.onScaleEnd(view, this)

                    val previousActiveId0 = mActiveId0
                    val previousActiveId1 = mActiveId1
                    // reset clears the ids and recycles mPrevEvent, so the ids are saved above and
                    // a new copy is taken before updateCurrentEvent.
                    reset()
                    mPrevEvent = MotionEvent.obtain(event)
                    mActiveId0 =
                        if (mActive0MostRecent) previousActiveId0 else previousActiveId1
                    mActive0MostRecent = false
                    val index1 = event.actionIndex
                    mActiveId1 = event.getPointerId(index1)
                    if (event.findPointerIndex(mActiveId0) < 0 || mActiveId0 == mActiveId1) {
                        // Probably someone sending us a broken event stream.
                        val index0 = findNewActiveIndex(event, mActiveId1, -1)
                        mActiveId0 = event.getPointerId(index0)
                    }
                    updateCurrentEvent(view, event)
                    mGestureInProgress = mListener.onScaleBegin(view, this)
                }
                // With more than two pointers, lifting an active one swaps in another remaining
                // pointer and restarts; lifting an inactive one only refreshes. With two pointers
                // the gesture ends.
                MotionEvent.ACTION_POINTER_UP -> {
                    val pointerCount = event.pointerCount
                    val actionIndex = event.actionIndex
                    val actionId = event.getPointerId(actionIndex)
                    var gestureEnded = false
                    if (pointerCount > 2) {
                        if (actionId == mActiveId0) {
                            // The lifted pointer is still in this event at actionIndex, so it is
                            // excluded.
                            val newIndex = findNewActiveIndex(event, mActiveId1, actionIndex)
                            if (newIndex >= 0) {
                                mListener.onScaleEnd(view, this)

                                mActiveId0 = event.getPointerId(newIndex)
                                mActive0MostRecent = true
                                mPrevEvent = MotionEvent.obtain(event)
                                updateCurrentEvent(view, event)
                                mGestureInProgress = mListener.onScaleBegin(view, this)
                            } else {
                                gestureEnded = true
                            }
                        } else if (actionId == mActiveId1) {
                            val newIndex = findNewActiveIndex(event, mActiveId0, actionIndex)
                            if (newIndex >= 0) {
                                mListener.onScaleEnd(view, this)
                                mActiveId1 = event.getPointerId(newIndex)
                                mActive0MostRecent = false
                                mPrevEvent = MotionEvent.obtain(event)
                                updateCurrentEvent(view, event)
                                mGestureInProgress = mListener.onScaleBegin(view, this)
                            } else {
                                gestureEnded = true
                            }
                        }
                        // Whatever happened, the next move is measured from this event.
                        mPrevEvent!!.recycle()

                        mPrevEvent = MotionEvent.obtain(event)
                        updateCurrentEvent(view, event)
                    } else {
                        gestureEnded = true
                    }
                    if (gestureEnded) {
                        // Gesture ended
                        updateCurrentEvent(view, event)
                        // The pointer left on screen; the focus is moved to it so onScaleEnd
                        // reports that position, and it becomes id0 for a later gesture.
                        val finalActiveId =
                            if (actionId == mActiveId0) mActiveId1 else mActiveId0
                        mFocusX =
                            event.getX(event.findPointerIndex(finalActiveId))
                        mFocusY =
                            event.getY(event.findPointerIndex(finalActiveId))
                        mListener.onScaleEnd(view, this)
                        reset()
                        mActiveId0 = finalActiveId
                        mActive0MostRecent = true
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Gesture ended
                    mListener.onScaleEnd(view, this)
                    reset()
                }
                // Resets without calling onScaleEnd.
                MotionEvent.ACTION_UP -> reset()
                MotionEvent.ACTION_MOVE -> {
                    updateCurrentEvent(view, event)

                    // Do not send onScale event if there was huge pressure changes
                    if (mCurrPressure / mPrevPressure > PRESSURE_THRESHOLD && mListener.onScale(view, this)) {
                        mPrevEvent!!.recycle()
                        mPrevEvent = MotionEvent.obtain(event)
                    }
                }
            }
        }
        // true for every event unless the gesture was marked invalid.
        return true
    }

    /**
     * Return the span vector of the current gesture.
     *
     * @return The span vector of the current gesture
     */
    fun getCurrentSpanVector(): Vector2D {
        return mCurrSpanVector
    }

    /**
     * The X coordinate of the current gesture's focal point.
     * If a gesture is in progress, the focal point is between
     * each of the pointers forming the gesture.
     *
     *
     * If [.isInProgress] would return false, the result of this
     * function is undefined.
     *
     * @return X coordinate of the focal point in pixels.
     */
    fun getFocusX(): Float {
        return mFocusX
    }

    /**
     * The Y coordinate of the current gesture's focal point.
     * If a gesture is in progress, the focal point is between
     * each of the pointers forming the gesture.
     *
     *
     * If [.isInProgress] would return false, the result of this
     * function is undefined.
     *
     * @return Y coordinate of the focal point in pixels.
     */
    fun getFocusY(): Float {
        return mFocusY
    }

    /**
     * Return the scaling factor from the previous scale event to the current
     * event. This value is defined as
     * ([.getCurrentSpan] / [.getPreviousSpan]).
     *
     * @return The current scaling factor.
     */
    fun getScaleFactor(): Float {
        if (mScaleFactor == -1f) {
            // Example: spans 150 and 100 give 1.5. A previous span of 0 yields Infinity or NaN.
            mScaleFactor = getCurrentSpan() / getPreviousSpan()
        }
        return mScaleFactor
    }

    /**
     * Return whether a scale gesture is currently in progress.
     *
     * @return true if a scale gesture is in progress, false otherwise.
     */
    fun isInProgress(): Boolean {
        return mGestureInProgress
    }

    /**
     * The listener for receiving notifications when gestures occur.
     * If you want to listen for all the different phases of a scale
     * gesture, consider extending [SimpleOnScaleGestureListener].
     *
     *
     * Applications wishing to use this class should implement this
     * interface.
     */
    interface OnScaleGestureListener {
        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        fun onScale(
            view: View,
            detector: ScaleGestureDetector
        ): Boolean

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        fun onScaleBegin(
            view: View,
            detector: ScaleGestureDetector
        ): Boolean

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         *
         *
         * Once a scale has ended, [ScaleGestureDetector.getFocusX]
         * and [ScaleGestureDetector.getFocusY] will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         */
        fun onScaleEnd(view: View, detector: ScaleGestureDetector)
    }

    /**
     * A convenience class to extend when you only want to listen for a subset
     * of scaling-related events. [OnScaleGestureListener.onScaleEnd] does nothing here.
     */
    abstract class SimpleOnScaleGestureListener : OnScaleGestureListener {
        override fun onScaleEnd(view: View, detector: ScaleGestureDetector) {
            // Intentionally empty
        }
    }

    /**
     * Returns the lowest index that is neither the removed pointer nor the other active one, or
     * -1. Three pointers, removed 0, other at 1 → 2.
     */
    private fun findNewActiveIndex(ev: MotionEvent, otherActiveId: Int, removedPointerIndex: Int): Int {
        val pointerCount = ev.pointerCount

        // It's ok if this isn't found and returns -1, it simply won't match.
        val otherActiveIndex = ev.findPointerIndex(otherActiveId)

        // Pick a new id and update tracking state.
        for (i in 0 until pointerCount) {
            if (i != removedPointerIndex && i != otherActiveIndex) {
                return i
            }
        }
        return -1
    }
}
