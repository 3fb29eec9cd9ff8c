/*
 * Connects a SensorEventListener to an RxJava FlowableEmitter: bind stores the emitter, and the
 * listener from createListener reads that field on each event.
 */
package app.sensor.reactive

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import io.reactivex.FlowableEmitter

/**
 * Hands the events of one SensorEventListener on to the emitter bound last.
 */
class SensorEventRelay {
    private var emitter: FlowableEmitter<SensorEvent>? = null

    fun bind(emitter: FlowableEmitter<SensorEvent>) {
        this.emitter = emitter
    }

    fun createListener(): SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Before bind the emitter is null and events are dropped; after a second bind only the
            // newer emitter receives them.
            emitter?.onNext(event)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }
}
