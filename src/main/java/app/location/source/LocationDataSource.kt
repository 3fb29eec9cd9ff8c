/*
 * Contract for a stream of location updates and the latest cached fix.
 */
package app.location.source

import android.location.Location
import io.reactivex.Observable

interface LocationDataSource {
  val locationObservable : Observable<Location>

  val lastKnownLocation: Location?
}
