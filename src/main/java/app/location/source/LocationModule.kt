package app.location.source

import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.patloew.rxlocation.RxLocation

/**
 * Provides the location dependencies.
 */
class LocationModule {

  /**
   * Provides LocationManager.
   *
   * @param context Application context
   * @return LocationManager
   */
  fun provideLocationManager(context: Application): LocationManager {
    return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  }

  /**
   * Provides RxLocation.
   *
   * @param context Application context
   * @return RxLocation
   */
  fun provideRxLocation(context: Application): RxLocation {
    return RxLocation(context)
  }

  /**
   * Provides Location Source.
   *
   * @param rxLocation RxLocation
   * @return LocationSource
   */
  fun provideLocationSource(
    rxLocation: RxLocation,
    locationManager: LocationManager
  ): LocationDataSource {
    return LocationSource(rxLocation, locationManager)
  }
}
