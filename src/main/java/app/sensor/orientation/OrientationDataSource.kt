/*
 * Declares the contract for a stream of compass orientation updates.
 */
package app.sensor.orientation

import app.camera.model.CompassOrientation
import io.reactivex.Flowable

interface OrientationDataSource {
    fun getOrientationUpdate(): Flowable<CompassOrientation>
}
