/*
 * Abstract data-binding holder for a lock screen that keeps the title, subtitle, pattern-lock and
 * hint views given to its constructor. Subclasses implement the setters that push a navigation
 * view model, a fragment and a pin view model into the layout, and the getters read back the
 * protected fields those setters fill.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import corp.gps.gpsphoto.ui.lock.LockNavigationViewModel;
import corp.gps.gpsphoto.ui.lock.pin.LockFragment;
import corp.gps.gpsphoto.ui.lock.pin.LockViewModel;
import corp.gps.gpsphoto.utils.patternlock.PatternLockView;

public abstract class LockBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final PatternLockView patternLock;
    public final AppCompatTextView hintText;


    // variables
    protected LockViewModel pinViewModel;
    protected LockFragment fragment;


    protected LockBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final AppCompatTextView titleText, final AppCompatTextView subtitleText, final IndicatorDots indicatorDots
            , final PatternLockView patternLock, final PinLockView pinLock, final AppCompatTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.patternLock = patternLock;
        this.hintText = hintText;
    }

    /**
     * No field here backs the navigation view model, so a subclass has to keep it itself.
     */
    public abstract void setLockViewModel(LockNavigationViewModel lockViewModel);
    public abstract void setFragment(LockFragment fragment);
    /**
     * Returns null until a subclass's setFragment stores a value, since the protected field starts
     * out null.
     */
    public LockFragment getFragment() {
        return fragment;
    }

    public abstract void setPinViewModel(LockViewModel pinViewModel);
    /**
     * Likewise null until setPinViewModel in a subclass assigns the protected field.
     */
    public LockViewModel getPinViewModel() {
        return pinViewModel;
    }

}
