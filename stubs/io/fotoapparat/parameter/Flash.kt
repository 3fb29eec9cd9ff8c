// Stand-in for io.fotoapparat (the camera library, not on Maven Central): the flash modes only.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
    object AutoRedEye : Flash()
    object Torch : Flash()
}
