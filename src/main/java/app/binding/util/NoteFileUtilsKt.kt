/*
 * File and Note helpers for Base64 encoding, bitmap decoding, note folder paths and turning a
 * photo file into a Tag. Note folders live under a public GPSPhotoNote directory, keyed by the
 * note date in SIMPLE_DATE_FORMAT and by the note name. toTag reads EXIF once and writes a
 * quality-100 copy to the tag directory and a quality-30 copy to the preview directory. Both
 * copies are named from the EXIF date. It then reverse-geocodes the EXIF coordinates into a city
 * string and passes everything to FormatUtils.getTag.
 */
package app.binding.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.os.Environment
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import app.binding3.FormatUtils
import app.note.model.Note
import app.tag.model.Tag
import androidx.exifinterface.media.ExifInterface
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * Streams the file into memory through the encoder. The encoder is closed before output is read,
 * so its final padded block is included. Base64.DEFAULT inserts line breaks into the text.
 */
fun File.toBase64() = FileInputStream(this).use { input ->
    ByteArrayOutputStream().use { output ->
        Base64OutputStream(output, Base64.DEFAULT).use { encodedInput ->
            input.copyTo(encodedInput)
            encodedInput.close()
            output.toString()
        }
    }
}

fun getTempNoteDirectory(note: Note): File {
    val sdf = FormatUtils.simpleDataFormat(note.date, DateFormats.SIMPLE_DATE_FORMAT)
    // File(parent, child) keeps the leading slash inside the child path, so the folder lands under
    // the root. mkdirs creates any missing parents.
    return File(getNoteRootDirectory(), "/Note/Temp/$sdf/${note.name}/").apply { mkdirs() }
}

fun File.toBitmap(): Bitmap {
    val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
    return BitmapFactory.decodeFile(path, options)
}

/**
 * ExifInterface.getDateTime, read below as dateTime, is a library-restricted API, hence the lint
 * suppression.
 */
@SuppressLint("RestrictedApi")
fun File.toTag(context: Context): Tag {
    val exif = ExifInterface(path)

    // A missing EXIF date passes -1L to the formatter. The formatted name, with the IMG_ prefix
    // and .jpg appended, names both compressed copies.
    val date = FormatUtils.simpleDataFormat(exif.dateTime ?: -1L, DateFormats.TAG_NAME_FORMAT, "IMG_") + ".jpg"
    // Only the name part of the File is used; the destination folder comes from
    // setDestinationDirectoryPath.
    val compressedImageFile = Compressor(context)
        .apply {
            setQuality(100)
            setDestinationDirectoryPath(context.getOutputDirectoryForTags().path)
        }
        .compressToFile(this, File(context.getOutputDirectoryForTags().path, date).name)

    val previewImageFile = Compressor(context)
        .apply {
            setQuality(30)
            setDestinationDirectoryPath(context.getOutputPreviewDirectoryForTags().path)
        }
        .compressToFile(this, File(context.getOutputPreviewDirectoryForTags().path, date).name)

    val myLocation = exif.toMyLocation()
    var city = ""
    try {
        val addresses: List<Address> = Geocoder(context, Locale.getDefault())
            .getFromLocation(myLocation.lat, myLocation.lng, 4)
        if (myLocation.lat != 0.0) {
            city = addresses[0].getAddressLine(0)
        }
    } catch (e: Exception) {
        Log.e("Exception", e.message)
    }

    return FormatUtils.getTag(myLocation, null, compressedImageFile, previewImageFile, city, exif.dateTime)
}

fun getNoteDirectory(note: Note): File {
    val sdf = FormatUtils.simpleDataFormat(note.date, DateFormats.SIMPLE_DATE_FORMAT)
    // Same layout as the temp directory, without the Temp level.
    return File(getNoteRootDirectory(), "/Note/$sdf/${note.name}/").apply { mkdirs() }
}

fun getNoteRootDirectory(): File {
    // A top-level GPSPhotoNote folder on shared external storage, created if missing on every
    // call.
    val path = Environment.getExternalStoragePublicDirectory("GPSPhotoNote").toString()
    return File(path).apply { mkdirs() }
}
