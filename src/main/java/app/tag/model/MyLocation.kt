/*
 * Mutable map position with accuracy and altitude, all zero by default, refillable from a Maps
 * LatLng.
 */
package app.tag.model

import com.google.android.gms.maps.model.LatLng

data class MyLocation(
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var accuracy: Float = 0F,
    var altitude: Double = 0.0
) {
    /**
     * Omitted accuracy and altitude reset to zero, not kept.
     */
    fun setPosition(position: LatLng, accuracy: Float = 0F, altitude: Double = 0.0) {
        this.lat = position.latitude
        this.lng = position.longitude
        this.accuracy = accuracy
        this.altitude = altitude
    }
}
