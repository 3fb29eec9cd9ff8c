// Stand-in for io.fotoapparat (the camera library, not on Maven Central; the camera is a device): a taken photo, handed over on the main thread.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

class PendingResult<T>(private val produce: () -> T) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(produce()) }
    }
}

class PhotoResult(private val bitmap: () -> BitmapPhoto) {
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(bitmap)
}
