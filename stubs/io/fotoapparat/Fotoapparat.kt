// Stand-in for io.fotoapparat (the camera library, not on Maven Central; the camera is a device): the device has a back and a front camera; a picture is a plain generated image of the chosen
// preview resolution, coloured by lens.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

/**
 * Shows the chosen lens and flash as text instead of a live device preview, picking from fixed
 * lens, flash and resolution lists rather than the device's cameras.
 */
class Fotoapparat(
    private val context: Context,
    private val view: CameraView,
    private val focusView: FocusView? = null,
    private var lensPosition: Iterable<LensPosition>.() -> LensPosition?,
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    private var cameraConfiguration: CameraConfiguration = CameraConfiguration()
) {
    private val lenses = listOf(LensPosition.Back, LensPosition.Front)
    private val flashModes = listOf(Flash.Off, Flash.On, Flash.Auto, Flash.Torch)
    private val resolutions = listOf(Resolution(640, 360), Resolution(640, 480))
    private var flashMode = cameraConfiguration.flashMode
    private var started = false

    fun start() {
        started = true
        show()
    }

    fun stop() {
        started = false
        view.show(null, null)
    }

    fun switchTo(lensPosition: Iterable<LensPosition>.() -> LensPosition?, cameraConfiguration: CameraConfiguration) {
        this.lensPosition = lensPosition
        this.cameraConfiguration = cameraConfiguration
        flashMode = cameraConfiguration.flashMode
        if (started) show()
    }

    fun updateConfiguration(update: UpdateConfiguration) {
        update.flashMode?.let { flashMode = it }
        if (started) show()
    }

    /**
     * The library captures a real frame, while this draws a flat colour per lens with a white
     * circle.
     */
    fun takePicture(): PhotoResult {
        val lens = lenses.lensPosition()
        val size = resolutions.(cameraConfiguration.previewResolution)() ?: resolutions.first()
        return PhotoResult {
            val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(if (lens == LensPosition.Front) Color.rgb(120, 90, 160) else Color.rgb(70, 130, 180))
            canvas.drawCircle(size.width / 2f, size.height / 2f, size.height / 4f, Paint().apply { color = Color.WHITE })
            BitmapPhoto(bitmap, 0)
        }
    }

    private fun show() {
        view.show(lenses.lensPosition(), flashModes.flashMode())
    }
}
