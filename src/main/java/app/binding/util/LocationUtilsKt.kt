/*
 * Converts Android Location, EXIF coordinates and MyLocation values into each other and into map
 * LatLng values, and converts dp to pixels.
 */
package app.binding.util

import android.content.res.Resources
import android.location.Location
import app.tag.model.MyLocation
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.maps.model.LatLng

/**
 * Uses the system display density and truncates toward zero; 6 dp at density 2.75 gives 16.5,
 * returned as 16.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Location.getMyLocation(): MyLocation = MyLocation(latitude, longitude, accuracy, altitude)

fun ExifInterface.toMyLocation(): MyLocation {
    // A null from latLong becomes (0.0, 0.0). toTag treats that as having no city.
    val coordinate = latLong?.let { coordinate ->
        MyLocation(coordinate[0], coordinate[1])
    } ?: kotlin.run { MyLocation(0.0, 0.0) }
    return coordinate
}

fun Location.getLatLng(): LatLng = LatLng(this.latitude, this.longitude)

fun MyLocation.getLatLng(): LatLng = LatLng(lat, lng)
