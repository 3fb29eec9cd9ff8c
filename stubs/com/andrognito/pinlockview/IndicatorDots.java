// Stand-in for the PIN pad library (com.andrognito.pinlockview, not served): a row of dots, one per PIN digit,
// filled for the digits entered so far.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Ignores the XML attributes in attrs, which the library reads for dot size, spacing and look;
 * dots here are fixed 16dp circles, white when filled and gray-ringed when empty.
 */
public class IndicatorDots extends LinearLayout {
    private static final int FILLED = Color.WHITE;
    private static final int EMPTY = Color.GRAY;
    private int pinLength = 4;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        build();
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        build();
    }


    void updateDot(int length) {
        filled = Math.min(length, pinLength);
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = (GradientDrawable) getChildAt(i).getBackground();
            dot.setColor(i < filled ? FILLED : Color.TRANSPARENT);
        }
    }

    private void build() {
        removeAllViews();
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(size / 8, EMPTY);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(view, params);
        }
        updateDot(filled);
    }
}
