/*
 * Wraps a two-sensor SensorManager registration in an RxJava Flowable. observeSensors looks up
 * both default sensors and returns an error Flowable if either is missing. Otherwise it registers
 * one shared listener for both sensors when a subscriber arrives and binds the emitter to
 * SensorEventRelay. Cancelling the subscription unregisters that listener.
 */
package app.sensor.reactive

import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Handler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import java.util.Locale

class ReactiveSensors(context: Context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * True when the device reports a default sensor of this type.
     */
    fun hasSensor(sensorType: Int): Boolean = sensorManager.getDefaultSensor(sensorType) != null
    /**
     * samplingPeriodInUs is passed straight to registerListener, so SensorManager delay constants
     * also work here. A null handler registers without one, and BUFFER backpressure keeps every
     * event when downstream lags.
     */
    fun observeSensors(sensorType1: Int, sensorType2: Int, samplingPeriodInUs: Int, handler: Handler? = null, strategy: BackpressureStrategy = BackpressureStrategy.BUFFER): Flowable<SensorEvent>
{
        val sensors1 = if (hasSensor(sensorType1)) sensorManager.getDefaultSensor(sensorType1) else null
        // The message names both sensor types, even when only the first is missing.
        sensors1 ?: return Flowable.error<SensorEvent>(SensorNotFoundException(String.format(Locale.getDefault(), "Sensors with id = %d  and id = %d are not available on this device", sensorType1, sensorType2)))

        val sensors2  = if (hasSensor(sensorType2)) sensorManager.getDefaultSensor(sensorType2) else null
        sensors2 ?: return Flowable.error<SensorEvent>(SensorNotFoundException(String.format(Locale.getDefault(), "Sensors with id = %d  and id = %d are not available on this device", sensorType1, sensorType2)))

        // These are created once per call, so every subscription to the returned Flowable reuses
        // the same relay and listener.
        val sensorEventRelay = SensorEventRelay()
        val sensorEventListener = sensorEventRelay.createListener()

        return Flowable.create<SensorEvent>(FlowableOnSubscribe { emitter ->
            sensorEventRelay.bind(emitter)

            if (handler == null) {
                sensorManager.registerListener(sensorEventListener, sensors1, samplingPeriodInUs)
                sensorManager.registerListener(sensorEventListener, sensors2, samplingPeriodInUs)
            } else {
                sensorManager.registerListener(sensorEventListener, sensors1, samplingPeriodInUs, handler)
                sensorManager.registerListener(sensorEventListener, sensors2, samplingPeriodInUs, handler)
            }
        }, strategy)
                .doOnCancel {
                    // Calling unregisterListener without a sensor removes the listener from both
                    // sensors at once.
                    sensorManager.unregisterListener(sensorEventListener)
                }
    }
}
