/*
 * Pairs each stroke width with a ratio that rises from 0.0 to 1.0.
 */
package corp.gps.gpsphoto.ui.main.tag.drawing

enum class StrokeSize(val size: Int, val ratio: Float) {
    SIZE_3(3, 0.0f),
    SIZE_8(8, 0.2f),
    SIZE_13(13, 0.4f),
    SIZE_18(18, 0.6f),
    SIZE_23(23, 0.8f),
    SIZE_27(27, 1.0f)
}
