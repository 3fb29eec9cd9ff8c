/*
 * Holds the current and previous poles direction as mutable floats that default to zero.
 */
package app.camera.model

data class CompassOrientation(
    var polesDirection: Float = 0f,
    var lastPolesDirection: Float = 0f
)
