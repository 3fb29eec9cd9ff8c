/*
 * Builds point lists for drawing an arrow between two points: arrowPoints derives four points
 * through getPointForArrow along a perpendicular unit vector, shaftPoints returns a rectangle
 * around the segment, and midpoint averages two points.
 */
package corp.gps.gpsphoto.utils.editor.gesture

import android.graphics.PointF
import corp.gps.gpsphoto.utils.editor.gesture.extensions.distanceTo
import corp.gps.gpsphoto.utils.editor.gesture.extensions.getPointForArrow
import corp.gps.gpsphoto.utils.editor.modes.ArrowMatrix

fun arrowPoints(
    validateStartPoint: PointF,
    validateFinishPoint: PointF,
    arrowMatrix: ArrowMatrix,
    offset: Float
): List<PointF> {
    val l = validateStartPoint.distanceTo(validateFinishPoint)
    // (uX, uY) is the segment direction turned a quarter turn, a unit perpendicular; equal points
    // make l zero and these components NaN.
    val uX = (validateFinishPoint.y - validateStartPoint.y) / l
    val uY = (validateStartPoint.x - validateFinishPoint.x) / l
    val a = validateFinishPoint.getPointForArrow(
        arrowMatrix.headLength + offset,
        arrowMatrix.headWidth + offset,
        uX, uY
    )
    val b = validateFinishPoint.getPointForArrow(
        arrowMatrix.headLength + offset,
        -arrowMatrix.headWidth - offset,
        uX, uY
    )
    val c = a.getPointForArrow(
        arrowMatrix.tailLength + offset,
        arrowMatrix.headOffset + offset,
        uX, uY
    )
    val f = b.getPointForArrow(
        arrowMatrix.tailLength + offset,
        -(arrowMatrix.headOffset + offset),
        uX, uY
    )
    // c extends from a, and f from b with headOffset's sign flipped, so the two sides mirror each
    // other.
    return listOf(validateStartPoint, a, c, b, f, validateFinishPoint)
}

fun shaftPoints(
    validateStartPoint: PointF,
    validateFinishPoint: PointF,
    width: Float
): List<PointF> {
    val l = validateStartPoint.distanceTo(validateFinishPoint)
    val uX = (validateFinishPoint.x - validateStartPoint.x) / l
    val uY = (validateFinishPoint.y - validateStartPoint.y) / l
    // Corners step width along the perpendicular (uY, -uX) on each side: start (0,0), finish
    // (10,0), width 2 give a (0,-2), b (10,-2), c (10,2), d (0,2), in perimeter order.
    val a = PointF(
        validateStartPoint.x + uY * width,
        validateStartPoint.y + -uX * width
    )
    val b = PointF(
        validateFinishPoint.x + uY * width,
        validateFinishPoint.y + -uX * width
    )
    val c = PointF(
        validateFinishPoint.x + -uY * width,
        validateFinishPoint.y + uX * width
    )
    val d = PointF(
        validateStartPoint.x + -uY * width,
        validateStartPoint.y + uX * width
    )
    return listOf(a, b, c, d)
}

fun midpoint(pointStart: PointF, pointFinish: PointF) =
    PointF(
        (pointStart.x + pointFinish.x) / 2,
        (pointStart.y + pointFinish.y) / 2
    )
