package corp.gps.gpsphoto.utils.patternlock.resources;

import corp.gps.gpsphoto.utils.patternlock.PatternLockView;

import java.util.List;

/**
 * Turns a drawn pattern into the string that is stored and compared like a PIN.
 */
public class PatternLockUtils {

    /**
     * One digit per cell, in drawing order: row * dotCount + column, so the top left dot is "0".
     */
    public static String patternToString(PatternLockView view, List<PatternLockView.PatternCell> pattern) {
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.PatternCell cell : pattern) {
            builder.append(cell.getRow() * view.getDotCount() + cell.getColumn());
        }
        return builder.toString();
    }
}
