// Stand-in for the PIN pad library (com.andrognito.pinlockview, not served): a pad of digit keys 1-9, 0 and a
// delete key that collects a PIN, shows its length on attached IndicatorDots and tells its PinLockListener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;

/**
 * Ignores the XML attributes in attrs, which the library reads for PIN length and key styling;
 * keys are fixed white 24sp text on a transparent background.
 */
public class PinLockView extends GridLayout {
    private static final String DELETE = "⌫";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
    private final StringBuilder pin = new StringBuilder();
    private int pinLength = 4;
    private IndicatorDots indicatorDots;
    private PinLockListener listener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : KEYS) {
            Button button = new Button(context);
            button.setText(key);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(24);
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(v -> onKey(key));
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(button, params);
        }
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        // Unlike the library, this leaves the attached dots' own length unchanged.
        this.pinLength = pinLength;
        resetPinLockView();
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
    }

    /** Clears the entered PIN. */
    public void resetPinLockView() {
        pin.setLength(0);
        if (indicatorDots != null) indicatorDots.updateDot(0);
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            if (pin.length() == 0) return;
            pin.deleteCharAt(pin.length() - 1);
        } else if (pin.length() < pinLength) {
            pin.append(key);
        } else {
            return;
        }
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        if (listener == null) return;
        if (pin.length() == 0) {
            listener.onEmpty();
        } else if (pin.length() == pinLength) {
            listener.onComplete(pin.toString());
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }
}
