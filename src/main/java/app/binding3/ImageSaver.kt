/*
 * Shows images through Glide and saves bitmaps as JPEG files with GPS position and capture time in
 * their EXIF tags. saveImage names a new file in the note root directory and passes it to
 * saveBitmap, which compresses and closes the stream before it calls writeExif, because
 * ExifInterface reads and rewrites the finished file. FileNotFoundException and IOException are
 * logged to Crashlytics and turned into a false result instead of being thrown.
 */
package app.binding3

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import app.binding.util.dpToPx
import app.binding.util.getLatLng
import app.binding.util.getNoteRootDirectory
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.crashlytics.android.Crashlytics
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

@SuppressLint("CheckResult")
fun loadImage(
    activity: AppCompatActivity,
    view: ImageView,
    path: String,
    dip: Int = 0,
    centerCrop: Boolean,
    override: Boolean = false
) {
    val requestBuilder: RequestBuilder<Drawable> = Glide.with(activity)
        .load(path)
    if (override) {
        requestBuilder.override(200, 200)
    }
    // CenterCrop fills the view and cuts off the overflow, while FitCenter scales the whole image
    // to fit inside the view.
    val crop: BitmapTransformation = if (centerCrop) {
        CenterCrop()
    } else {
        FitCenter()
    }
    // With dip > 0 the crop is chained with RoundedCorners, given dip converted to pixels.
    if (dip > 0) {
        requestBuilder.transform(MultiTransformation(crop, RoundedCorners(dip.dpToPx())))
    } else {
        requestBuilder.transform(crop)
    }
    requestBuilder.into(view)
}

fun saveImage(bitmap: Bitmap?, location: Location?, timestamp: Long?, quality: Int): Boolean {
    try {
        val file: File? = getNoteRootDirectory()
        // The name is "Image_" followed by the current epoch milliseconds.
        val fileName = String.format("%s_%d.jpg", "Image", System.currentTimeMillis())
        return saveBitmap(bitmap, File(file, fileName), quality, location?.let { it.getLatLng() }, timestamp)
    } catch (e: FileNotFoundException) {
        Crashlytics.logException(e)
    } catch (e: IOException) {
        Crashlytics.logException(e)
    }
    return false
}

fun saveBitmap(bitmap: Bitmap?, file: File, quality: Int = 100, lng: LatLng? = null, timestamp: Long? = 0): Boolean {
    try {
        val fos = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, fos)
        fos.flush()
        fos.close()
        // EXIF is written only after the stream is closed, so the tags go into a complete JPEG.
        writeExif(lng, timestamp, file)
        return true
    } catch (e: FileNotFoundException) {
        Crashlytics.logException(e)
    } catch (e: IOException) {
        Crashlytics.logException(e)
    }
    return false
}

fun writeExif(lng: LatLng?, timestamp: Long?, file: File): ExifInterface {
    val exif = ExifInterface(file.absolutePath)
    if (lng != null) {
        // The sign is carried by the N/S and E/W reference tags, so the value tags hold the
        // absolute angle.
        exif.setAttribute("GPSLatitudeRef", if (lng.latitude >= 0) "N" else "S")
        exif.setAttribute("GPSLatitude", toDegreesMinutesSeconds(Math.abs(lng.latitude)))
        exif.setAttribute("GPSLongitudeRef", if (lng.longitude >= 0) "E" else "W")
        exif.setAttribute("GPSLongitude", toDegreesMinutesSeconds(Math.abs(lng.longitude)))
        exif.saveAttributes()
    }
    // EXIF keeps the time as "yyyy:MM:dd HH:mm:ss" (other text is dropped); only null skips the tag.
    if (timestamp != null) {
        // Given a Long, SimpleDateFormat treats it as epoch milliseconds and formats it in the
        // device time zone.
        exif.setAttribute("DateTimeOriginal", java.text.SimpleDateFormat("yyyy:MM:dd HH:mm:ss", java.util.Locale.US).format(timestamp))
    }
    exif.saveAttributes()
    return exif
}

// EXIF rational form: degrees/1,minutes/1,seconds scaled by 10^7
fun toDegreesMinutesSeconds(value: Double): String {
    // For 37.421998: degrees 37, minutes 25 (25.31988 truncated), seconds (0.421998 − 25/60) ×
    // 3600 ≈ 19.1928, giving "37/1,25/1,191928000/10000000". Seconds stay below 60, so the scaled
    // value stays under 600,000,000 and fits in an Int.
    val degrees = value.toLong()
    val temp = value - degrees
    val minutes = (temp * 60.0).toLong()
    val seconds = ((temp - minutes / 60.0) * 3600.0 * 1E07).roundToInt()
    return degrees.toString() +
            "/1," +
            minutes +
            "/1," +
            seconds +
            "/10000000"
}
