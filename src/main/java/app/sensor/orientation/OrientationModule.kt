/*
 * Builds ReactiveSensors from the application and wraps it in OrientationSource, which callers see
 * only as an OrientationDataSource.
 */
package app.sensor.orientation

import android.app.Application
import app.sensor.reactive.ReactiveSensors

class OrientationModule {
    fun provideReactiveSensors(context: Application): ReactiveSensors = ReactiveSensors(context)
    fun provideOrientationSource(reactiveSensors: ReactiveSensors): OrientationDataSource = OrientationSource(reactiveSensors)
}
