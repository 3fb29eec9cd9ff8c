/*
 * Signals that a requested sensor type has no default sensor on this device.
 */
package app.sensor.reactive

class SensorNotFoundException(message: String) : Exception(message)
