package corp.gps.gpsphoto.utils.editor.modes

/**
 * Arrow sizes in px: the head's length back from the tip and its half width at the shaft, then how
 * far the wing reaches further back and out.
 */
class ArrowMatrix(
    val headLength: Float,
    val headWidth: Float,
    val tailLength: Float,
    val headOffset: Float
) {
    fun headHeight() = headWidth + headOffset

    fun shaftWidth() = headWidth * 2
}
