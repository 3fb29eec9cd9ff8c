// Stand-in for io.fotoapparat (the camera library, not on Maven Central; the camera is a device): which way a lens faces.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
}
