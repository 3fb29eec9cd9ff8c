/*
 * Holds six float dimensions for an arrow's tail and head.
 */
package corp.gps.gpsphoto.utils.editor.gesture

class ArrowMetrics(
    val tailLength: Float,
    val tailWidth: Float,
    val headLength: Float,
    val headWidth: Float,
    val headOffset: Float,
    val headSpacing: Float
)
