/*
 * Turns accelerometer and magnetometer events into compass headings. Each event from the paired
 * sensor stream updates a smoothed gravity or geomagnetic vector held in the instance. Both
 * vectors then go through SensorManager's rotation-matrix and orientation calls, and the resulting
 * azimuth is emitted together with the previous one. Because the filter state and the last heading
 * live in fields, every subscription shares and advances them.
 */
package app.sensor.orientation

import android.hardware.Sensor
import android.hardware.SensorManager
import app.camera.model.CompassOrientation
import app.sensor.reactive.ReactiveSensors
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrientationSource(private val mReactiveSensorsClient: ReactiveSensors) : OrientationDataSource {
    /**
     * Latest azimuth in degrees, normalized to the range 0 to 360.
     */
    private var azimuth: Float = 0.toFloat()
    /**
     * Azimuth from the previous successful computation; it starts at 0, so the first emission
     * pairs a real heading with 0.
     */
    private var lastPolesAzimuth: Float = 0.toFloat()
    /**
     * Weight given to the old filtered value, so each new reading contributes only 3 percent.
     */
    private val lowPassAlpha = 0.97f
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * Output buffers that getRotationMatrix overwrites on every event.
     */
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)


    override fun getOrientationUpdate(): Flowable<CompassOrientation> =
            mReactiveSensorsClient.observeSensors(
                    Sensor.TYPE_ACCELEROMETER,
                    Sensor.TYPE_MAGNETIC_FIELD,
                    SensorManager.SENSOR_DELAY_GAME)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { event ->
                        val orientation = CompassOrientation()
                        // Here this is the OrientationSource, so the lock guards the shared
                        // vectors and azimuth fields when several subscribers run at once.
                        synchronized(this) {
                            // low-pass filter on the raw sensor readings
                            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                                // For example, starting from 0, an x reading of 9.8 gives 0.03 ×
                                // 9.8 = 0.294, so the vector needs many events to settle.
                                gravity[0] = lowPassAlpha * gravity[0] + (1 - lowPassAlpha) * event.values[0]
                                gravity[1] = lowPassAlpha * gravity[1] + (1 - lowPassAlpha) * event.values[1]
                                gravity[2] = lowPassAlpha * gravity[2] + (1 - lowPassAlpha) * event.values[2]
                            }
                            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                                geomagnetic[0] = lowPassAlpha * geomagnetic[0] + (1 - lowPassAlpha) * event.values[0]
                                geomagnetic[1] = lowPassAlpha * geomagnetic[1] + (1 - lowPassAlpha) * event.values[1]
                                geomagnetic[2] = lowPassAlpha * geomagnetic[2] + (1 - lowPassAlpha) * event.values[2]
                            }
                            // Both smoothed vectors are used on every event, whichever sensor
                            // fired; if this fails, the emitted orientation keeps its default
                            // values.
                            val success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)
                            if (success) {
                                val orientationAngles = FloatArray(3)
                                SensorManager.getOrientation(rotationMatrix, orientationAngles)
                                azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
                                // Maps the -180..180 range to 0..360, so -90 becomes 270 and 45
                                // stays 45.
                                azimuth = (azimuth + 360) % 360
                                orientation.lastPolesDirection = azimuth
                                orientation.polesDirection = lastPolesAzimuth
                                lastPolesAzimuth = azimuth
                            }

                        }
                        // An orientation is emitted for every event, even when no rotation matrix
                        // was found.
                        return@flatMap Flowable.just(orientation)
                    }
}
