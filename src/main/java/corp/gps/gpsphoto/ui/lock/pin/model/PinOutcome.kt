/*
 * Lists the three possible results of a PIN check.
 */
package corp.gps.gpsphoto.ui.lock.pin.model

enum class PinOutcome {
    OPEN_MAIN_FLOW,
    OPEN_FAKE_FLOW,
    WRONG_PIN
}
