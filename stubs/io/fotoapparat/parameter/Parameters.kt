// Stand-in for io.fotoapparat (the camera library, not on Maven Central; the camera is a device): the camera's settings that selectors choose among.
package io.fotoapparat.parameter

sealed class FocusMode {
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
    object Fixed : FocusMode()
}

data class FpsRange(val min: Int, val max: Int)

data class Resolution(val width: Int, val height: Int) {
    val aspectRatio: Float get() = width.toFloat() / height
}

sealed class ScaleType {
    object CenterCrop : ScaleType()
    object CenterInside : ScaleType()
}
