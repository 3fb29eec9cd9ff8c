// Stand-in for the PIN pad library (com.andrognito.pinlockview, not served): what the pad tells its listener.
package com.andrognito.pinlockview;

public interface PinLockListener {
    /** The entered PIN reached the pad's PIN length. */
    void onComplete(String pin);

    /** The last digit was deleted. */
    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
