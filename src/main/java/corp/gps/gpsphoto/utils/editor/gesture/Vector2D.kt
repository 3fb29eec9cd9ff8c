/*
 * Adds angle helpers to PointF; normalize scales a vector in place to unit length.
 */
package corp.gps.gpsphoto.utils.editor.gesture

import android.graphics.PointF
import kotlin.math.atan2
import kotlin.math.sqrt

class Vector2D : PointF() {

     private fun normalize() {
         val f = sqrt(x * x + y * y)
         x /= f
         y /= f
     }

     companion object {

        /**
         * Both arguments are mutated to unit length, which leaves their atan2 angles unchanged;
         * the unwrapped difference ranges over (-360, 360), so 170° to -170° gives -340.
         */
        fun angleBetween(v1: Vector2D, v2: Vector2D): Float {
            v1.normalize()
            v2.normalize()
            return Math.toDegrees(
                (atan2(y = v2.y.toDouble(), x = v2.x.toDouble()) -
                        atan2(y = v1.y.toDouble(), x = v1.x.toDouble())
                        ))
                .toFloat()
        }
     }
}
