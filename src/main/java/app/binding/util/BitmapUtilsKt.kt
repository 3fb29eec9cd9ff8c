/*
 * Extension helpers for composing, rotating and saving bitmaps. The overlay functions draw onto a
 * new bitmap with the receiver's size and config. Rotation builds a transformed copy and recycles
 * the source. Saving writes a JPEG into a file made by createJpgFile.
 */
package app.binding.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import app.binding.createJpgFile
import java.io.File
import java.io.FileOutputStream

fun Bitmap.overlay(bmp: Bitmap): Bitmap {
    // Both bitmaps are drawn at the top-left, bmp on top, so any part of bmp beyond the receiver's
    // bounds is clipped.
    val bmOverlay = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bmOverlay)
    canvas.drawBitmap(this, Matrix(), null)
    canvas.drawBitmap(bmp, Matrix(), null)
    return bmOverlay
}

fun Bitmap.overlayOnBottom(bmp: Bitmap): Bitmap {
    val bmOverlay = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bmOverlay)
    canvas.drawBitmap(this, Matrix(), null)
    // bmp is left-aligned with its bottom 6 dp above the receiver's bottom; height 1000,
    // bmp.height 200 and density 2 give a top of 1000 - 200 - 12 = 788.
    canvas.drawBitmap(
        bmp,
        0f,
        (height - bmp.height - 6.dpToPx()).toFloat(),
        null
    )
    return bmOverlay
}

fun Bitmap.getRotatedImg(degree: Int): Bitmap {
    val matrix = Matrix().apply { postRotate(degree.toFloat()) }
    // createBitmap sizes the result to the rotated bounds, so 90 degrees on a 400x300 bitmap gives
    // a 300x400 bitmap; true enables filtering.
    val rotatedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)

    // The receiver is recycled unless it is returned itself, so callers must use only the returned bitmap.
    if (rotatedBitmap !== this) recycle()
    return rotatedBitmap
}

fun Bitmap.saveToDirectoryWithTitle(directory: File, title: String): File {
    val photoFile = createJpgFile(directory, title)
    val stream = FileOutputStream(photoFile)

    try {
        // Quality 100 is the top of the 0 to 100 range. close runs in finally even if compress or
        // flush throws.
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
    } finally {
        stream.close()
    }
    return photoFile
}
