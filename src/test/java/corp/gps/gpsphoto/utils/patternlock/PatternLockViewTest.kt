/*
 * Lays out PatternLockView as a 300 by 300 square and feeds a scripted drag through onTouchEvent.
 * Each pattern that onPatternDetected reports is collected as a string through PatternLockUtils.
 * The test expects each dot once, in the order first reached. Passing back over a used dot adds
 * nothing.
 */
package corp.gps.gpsphoto.utils.patternlock

import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import corp.gps.gpsphoto.utils.patternlock.listener.PatternLockListener
import corp.gps.gpsphoto.utils.patternlock.resources.PatternLockUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatternLockViewTest {

    @Test
    fun dragAcrossDotsGivesTheirIndexesOnceEachInDrawingOrder() {
        val view = PatternLockView(RuntimeEnvironment.getApplication())
        // With an exact 300 square, the dots the points below hit sit at 50, 150 and 250 on each
        // axis, numbered row by row.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 300)
        val detected = mutableListOf<String>()
        view.addPatternLockListener(object : PatternLockListener {
            override fun onPatternStart() {}
            override fun onPatternCellAdded(list: MutableList<PatternLockView.PatternCell>) {}
            override fun onPatternCleared() {}
            override fun onPatternDetected(list: MutableList<PatternLockView.PatternCell>) {
                detected.add(PatternLockUtils.patternToString(view, list))
            }
        })
        // top left, top middle, back over top left, centre, bottom right; a point between dots takes none
        val points = listOf(50f to 50f, 150f to 50f, 50f to 50f, 100f to 100f, 150f to 150f, 250f to 250f)
        // The first point is the down event, the last is the up event and the rest are moves, each
        // with its index as event time.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.onTouchEvent(MotionEvent.obtain(0, i.toLong(), action, x, y, 0))
        }
        // One detection arrives, on the up event: (50, 50) is 0, (150, 50) is 1, (150, 150) is 4
        // and (250, 250) is 8, while the return to 0 and the point at (100, 100) add nothing.
        assertEquals(listOf("0148"), detected)
    }
}
