/*
 * Extension helpers for views: one reads a view's on-screen bounds into an ArrowMetrics, and the
 * other maps a boolean onto visible or gone.
 */
package corp.gps.gpsphoto.utils.editor.gesture.extensions

import android.view.View
import corp.gps.gpsphoto.utils.editor.gesture.ArrowMetrics

// Center, top, left, right and bottom of the view on screen.
internal fun View.getViewCoordinates(): ArrowMetrics =
    IntArray(2).run {
        // Index 0 receives the screen x and index 1 the screen y; all six values derive from these
        // plus width and height.
        getLocationOnScreen(this)

        ArrowMetrics(
            (this[0] + this@getViewCoordinates.width / 2).toFloat(),
            (this[1] + this@getViewCoordinates.height / 2).toFloat(),
            (this[1]).toFloat(),
            (this[0]).toFloat(),
            (this[0] + this@getViewCoordinates.width).toFloat(),
            (this[1] + this@getViewCoordinates.height).toFloat()
        )
    }

internal fun View.setVisibility(isVisible: Boolean) {
    // False uses GONE, so the hidden view also gives up its layout space.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}
