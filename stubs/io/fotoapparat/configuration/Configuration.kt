// Stand-in for io.fotoapparat (the camera library, not on Maven Central; the camera is a device): how the camera is set up, and changes to that while it runs.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off

data class CameraConfiguration(
    val flashMode: Iterable<Flash>.() -> Flash? = off(),
    val focusMode: Iterable<FocusMode>.() -> FocusMode? = firstAvailable(),
    val frameProcessor: ((Any) -> Unit)? = null,
    val previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = highestFps(),
    val previewResolution: Iterable<Resolution>.() -> Resolution? = highestResolution()
)

class UpdateConfiguration(val flashMode: (Iterable<Flash>.() -> Flash?)?) {
    class Builder {
        private var flashMode: (Iterable<Flash>.() -> Flash?)? = null

        fun flash(selector: Iterable<Flash>.() -> Flash?): Builder = apply { flashMode = selector }

        fun build() = UpdateConfiguration(flashMode)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
