/*
 * Declares the base binding for the pattern lock screen, holding the access-settings and main
 * navigation view models. The getters return whatever a subclass's setter last stored in the
 * protected fields, or null before that.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;
import corp.gps.gpsphoto.utils.patternlock.PatternLockView;

public abstract class PatternLockBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    protected SettingsAccessViewModel mAccessViewModel;

    protected MainNavigationViewModel mMainViewModel;

    /**
     * Receives the lock layout and the PatternLockView but keeps only titleText, so the pattern
     * view cannot be reached through this class.
     */
    protected PatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout patternLock, PatternLockView patternLockView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setAccessViewModel(SettingsAccessViewModel accessViewModel);
    public SettingsAccessViewModel getAccessViewModel() {
        return mAccessViewModel;
    }

    public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
    public MainNavigationViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
