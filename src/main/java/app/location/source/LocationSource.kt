/*
 * Turns LocationManager updates into an RxJava Observable and remembers the most recent fix. Each
 * subscription registers its own LocationListener for a provider chosen by the Criteria, at most
 * every 10 seconds or 10 meters, on the main looper. Every fix is cached in lastLocation before it
 * is emitted, and disposing the subscription removes the listener.
 */
package app.location.source

import android.annotation.SuppressLint
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.patloew.rxlocation.RxLocation
import io.reactivex.Observable

/**
 * LocationSource is used to listen for location updates.
 */
class LocationSource(
  mRxLocationProvider: RxLocation,
  private val locationManager: LocationManager
) : LocationDataSource {
  /**
   * Constant values of the location updater.
   */
  private val minTimeBetweenUpdates: Long = 1000L * 10
  private val minDistanceBetweenUpdates: Float = 10f
  /**
   * Null until the first fix; it is shared by all subscriptions and returned by lastKnownLocation.
   */
  private var lastLocation: Location? = null

  override val lastKnownLocation: Location?
    get() = lastLocation

  /**
   * The permission check is suppressed, so location permission has to be granted before
   * subscribing.
   */
  @SuppressLint("MissingPermission")
  override val locationObservable: Observable<Location> = Observable.create { emitter ->
    val criteria = Criteria()
    criteria.speedAccuracy = Criteria.ACCURACY_HIGH
    criteria.accuracy = Criteria.ACCURACY_LOW
    criteria.verticalAccuracy = Criteria.ACCURACY_HIGH
    criteria.horizontalAccuracy = Criteria.ACCURACY_HIGH
    criteria.bearingAccuracy = Criteria.ACCURACY_HIGH
    val listener = object : LocationListener {
      override fun onLocationChanged(location: Location) {
        lastLocation = location
        emitter.onNext(location)
      }

      override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
      override fun onProviderEnabled(provider: String) {}
      override fun onProviderDisabled(provider: String) {}
    }
    locationManager.requestLocationUpdates(minTimeBetweenUpdates, minDistanceBetweenUpdates, criteria, listener, Looper.getMainLooper())
    emitter.setCancellable { locationManager.removeUpdates(listener) }
  }
}
