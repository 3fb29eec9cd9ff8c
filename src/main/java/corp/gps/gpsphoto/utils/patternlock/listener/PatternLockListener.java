/*
 * Callbacks for PatternLockView: start and clear events, plus cell-added and detected events that
 * each receive a list of PatternCell.
 */
package corp.gps.gpsphoto.utils.patternlock.listener;

import corp.gps.gpsphoto.utils.patternlock.PatternLockView;

import java.util.List;

public interface PatternLockListener {
    void onPatternStart();

    void onPatternCellAdded(List<PatternLockView.PatternCell> list);

    void onPatternCleared();

    void onPatternDetected(List<PatternLockView.PatternCell> list);
}
