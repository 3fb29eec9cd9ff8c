/*
 * Checks Vector2D.angleBetween, which gives the signed angle in degrees from the first vector to
 * the second. It also checks that the call normalises both arguments in place.
 */
package corp.gps.gpsphoto.utils.editor.gesture

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Vector2DTest {

    private fun vector(x: Float, y: Float) = Vector2D().apply { set(x, y) }

    @Test
    fun angleBetweenIsSignedDegreesFromFirstToSecond() {
        // From (3, 0) to (0, 5) the angle is +90 and from (0, 2) to (1, 1) it is −45, so the sign
        // follows the direction of turn and the lengths do not matter.
        assertEquals(90f, Vector2D.angleBetween(vector(3f, 0f), vector(0f, 5f)), 1e-4f)
        assertEquals(-45f, Vector2D.angleBetween(vector(0f, 2f), vector(1f, 1f)), 1e-4f)
    }

    @Test
    fun angleBetweenNormalizesItsArguments() {
        // The vector (3, 4) has length 5, so after the call it holds (0.6, 0.8).
        val first = vector(3f, 4f)
        Vector2D.angleBetween(first, vector(1f, 0f))
        assertEquals(0.6f, first.x, 1e-6f)
        assertEquals(0.8f, first.y, 1e-6f)
    }
}
