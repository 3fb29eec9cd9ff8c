package corp.gps.gpsphoto.utils.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import java.io.File

/**
 * The view as it is drawn on screen, children included.
 */
fun View.getBitmapFromView(): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

fun Bitmap.rotateBitmap(degrees: Int): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)

/**
 * Writes a JPEG named `<name>.jpg` into [directory] and returns the file.
 */
fun Bitmap.saveBitmap(directory: File, name: String): File =
    File(directory, "$name.jpg").also { file ->
        file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
