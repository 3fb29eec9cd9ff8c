/*
 * Extension helpers that build outline paths for drawing gestures. Point-based moveTo and lineTo
 * overloads feed the rectangle and arrow builders, and the PointF helpers compute distances and
 * offset points. Each builder appends to the existing path without resetting it.
 */
package corp.gps.gpsphoto.utils.editor.gesture.extensions

import android.graphics.Path
import android.graphics.PointF
import kotlin.math.pow
import kotlin.math.sqrt

internal fun Path.lineTo(point: PointF) = this.lineTo(point.x, point.y)

internal fun Path.moveTo(point: PointF) = this.moveTo(point.x, point.y)

/**
 * Traces an axis-aligned rectangle with the two points as opposite corners, ending back at the
 * start; for example, (0,0) and (4,2) visit (4,0), (4,2), (0,2) and then (0,0).
 */
internal fun Path.rectForTwoPoints(startPoint: PointF, finishPoint: PointF) {
    moveTo(startPoint)
    lineTo(finishPoint.x, startPoint.y)
    lineTo(finishPoint)
    lineTo(startPoint.x, finishPoint.y)
    lineTo(startPoint)
}

/**
 * Needs at least four points; joins them in list order and returns to the first.
 */
internal fun Path.setRectPathForPointList(pointList: List<PointF>) {
    moveTo(pointList[0])
    lineTo(pointList[1])
    lineTo(pointList[2])
    lineTo(pointList[3])
    lineTo(pointList[0])
}

/**
 * Needs six points; draws two polylines from point 0 to point 5, one through points 1 and 2 and
 * the other through points 3 and 4.
 */
internal fun Path.setArrowPath(pointList: List<PointF>) {
    moveTo(pointList[0])
    lineTo(pointList[1])
    lineTo(pointList[2])
    lineTo(pointList[5])

    moveTo(pointList[0])
    lineTo(pointList[3])
    lineTo(pointList[4])
    lineTo(pointList[5])
}

internal fun PointF.distanceTo(point: PointF): Float =
    sqrt(((x - point.x).pow(2) + (y - point.y).pow(2)))

/**
 * Steps offset units from this point toward finishPoint, so (0,0) toward (3,4) with offset 10
 * gives (6,8); coincident points give a zero distance and NaN coordinates.
 */
internal fun PointF.moveToPointInDistance(finishPoint: PointF, offset: Int): PointF {
    val dist = this.distanceTo(finishPoint)
    return PointF(
        (finishPoint.x - x) / dist * offset + x,
        offset * ((finishPoint.y - y) / dist) + y
    )
}

// Moves the point by length along (cosinePct, sinePct) and by dx along its perpendicular.
internal fun PointF.getPointForArrow(
    dx: Float,
    length: Float,
    cosinePct: Float,
    sinePct: Float
): PointF =
    PointF(x + cosinePct * length + sinePct * dx, y + sinePct * length - cosinePct * dx)
