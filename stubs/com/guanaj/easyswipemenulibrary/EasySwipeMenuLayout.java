// Stand-in for EasySwipeMenu's layout (com.guanaj.easyswipemenulibrary, not served): the first child is the
// row's content, the other children are its menu, laid out at the right edge behind the content; a drag to the
// left moves the content aside to show the menu and a release snaps it open or shut.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class EasySwipeMenuLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float startOffset;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildAt(0);
    }

    /** The width of the menu views together: how far the content can move aside. */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getWidth();
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int end = right - left;
        for (int i = getChildCount() - 1; i >= 1; i--) {
            View menu = getChildAt(i);
            menu.layout(end - menu.getMeasuredWidth(), 0, end, menu.getMeasuredHeight());
            end -= menu.getMeasuredWidth();
        }
        if (content() != null) content().setTranslationZ(1f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startOffset = content() == null ? 0 : content().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = getMenuWidth() > 0;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = startOffset + ev.getX() - downX;
                content().setTranslationX(Math.max(-getMenuWidth(), Math.min(0, offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = -content().getTranslationX() > getMenuWidth() / 2f;
                content().setTranslationX(open ? -getMenuWidth() : 0);
                dragging = false;
                return true;
        }
        return false;
    }

    /** True while the menu shows. */
    public boolean isMenuOpen() {
        return content() != null && content().getTranslationX() < 0;
    }

    /** Closes the menu. */
    public void resetStatus() {
        if (content() != null) content().setTranslationX(0);
    }
}
