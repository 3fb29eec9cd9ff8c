/*
 * Draws a 3 by 3 grid of dots and builds a pattern from the dots one touch gesture passes near,
 * joining consecutive dots with lines. ACTION_DOWN clears the previous pattern, any down, move or
 * up event may add the dot under the finger, and ACTION_UP reports the finished pattern. Listeners
 * are told of the start, each added dot, the finished pattern and a clear. Each receives a copy of
 * the list, so later touches do not change it. Cell size comes from the current width and height
 * on every event and draw.
 */
package corp.gps.gpsphoto.utils.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import corp.gps.gpsphoto.utils.patternlock.listener.PatternLockListener;
import corp.gps.gpsphoto.utils.patternlock.resources.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A square grid of dots; a pattern is drawn by touching dots in turn. Each dot is taken once.
 */
public class PatternLockView extends View {

    /**
     * One dot of the grid, by row and column.
     */
    public static class PatternCell {
        private final int row;
        private final int column;

        PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * Side of the grid: 3 gives 9 dots, with row and column each from 0 to 2.
     */
    private final int dotCount = 3;
    /**
     * Dots in drawing order; addCellAt keeps each dot to at most one entry.
     */
    private final List<PatternCell> pattern = new ArrayList<>();
    private final List<PatternLockListener> listeners = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(ResourceUtils.getColor(context, android.R.color.white));
        pathPaint.setColor(ResourceUtils.getColor(context, android.R.color.white));
        pathPaint.setStyle(Paint.Style.STROKE);
        // 6 dp converted to pixels.
        pathPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public int getDotCount() {
        return dotCount;
    }

    public void addPatternLockListener(PatternLockListener listener) {
        listeners.add(listener);
    }

    public void clearPattern() {
        // Empties the pattern and redraws the grid without lines before telling listeners.
        pattern.clear();
        invalidate();
        for (PatternLockListener listener : listeners) listener.onPatternCleared();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts a new pattern; listeners hear onPatternStart, not
                // onPatternCleared.
                pattern.clear();
                for (PatternLockListener listener : listeners) listener.onPatternStart();
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addCellAt(event.getX(), event.getY());
                // A gesture that never came near a dot reports nothing on release.
                if (!pattern.isEmpty()) {
                    List<PatternCell> detected = new ArrayList<>(pattern);
                    for (PatternLockListener listener : listeners) listener.onPatternDetected(detected);
                }
                return true;
            // Other actions, ACTION_CANCEL among them, go to View, and the pattern so far is kept.
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Takes the dot under the point when the point lies within a third of a cell from its centre.
     */
    private void addCellAt(float x, float y) {
        float cellWidth = getWidth() / (float) dotCount;
        float cellHeight = getHeight() / (float) dotCount;
        // Before layout the width and height are 0, so no dot can be hit.
        if (cellWidth <= 0 || cellHeight <= 0) return;
        // Example: on a 300 px wide view each cell is 100 px, so x = 250 falls in column 2.
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        // The int cast truncates toward zero, so x = -50 with 100 px cells gives column 0; the
        // distance test below then rejects it, since dx is -100.
        if (row < 0 || row >= dotCount || column < 0 || column >= dotCount) return;
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        // Continuing the example, column 2's centre is at 250, and the point must lie within
        // 100/3, about 33.3 px, of it on each axis. So x = 290 misses.
        if (Math.abs(dx) > cellWidth / 3 || Math.abs(dy) > cellHeight / 3) return;
        // A dot already in the pattern is skipped, so passing over it again changes nothing.
        for (PatternCell cell : pattern) {
            if (cell.row == row && cell.column == column) return;
        }
        pattern.add(new PatternCell(row, column));
        invalidate();
        List<PatternCell> added = new ArrayList<>(pattern);
        // Fires once per newly added dot, with the whole pattern so far.
        for (PatternLockListener listener : listeners) listener.onPatternCellAdded(added);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) dotCount;
        float cellHeight = getHeight() / (float) dotCount;
        // The dot radius is a tenth of the smaller cell side, 10 px for 100 px cells.
        float radius = Math.min(cellWidth, cellHeight) / 10;
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, radius, dotPaint);
            }
        }
        // Lines join each dot to the next in drawing order; a single dot draws no line.
        for (int i = 1; i < pattern.size(); i++) {
            PatternCell from = pattern.get(i - 1);
            PatternCell to = pattern.get(i);
            canvas.drawLine((from.column + 0.5f) * cellWidth, (from.row + 0.5f) * cellHeight,
                    (to.column + 0.5f) * cellWidth, (to.row + 0.5f) * cellHeight, pathPaint);
        }
    }
}
