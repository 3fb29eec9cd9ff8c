/*
 * Abstract binding for a PIN-change screen that exposes a layout and a title text view. It keeps
 * protected slots for the main model, fake access model and fragment. Each slot has an abstract
 * setter and a getter that returns the field, which is null unless a subclass has stored a value.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeChangePinFragment;

public abstract class SettingsFakeChangePinBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  protected MainNavigationViewModel mainViewModel;

  protected SettingsFakeAccessViewModel fakeAccessViewModel;

  protected SettingsFakeChangePinFragment fragment;

  protected SettingsFakeChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, IndicatorDots indicatorDots, ConstraintLayout pinLayout,
      AppCompatTextView root1, PinLockView pinLock, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The public root field takes the pinLayout argument, not the parameter named root;
    // indicatorDots, pinLock and root1 are not stored.
    this.root = pinLayout;
    this.titleText = titleText;
  }

  public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }

  public abstract void setFakeAccessViewModel(SettingsFakeAccessViewModel fakeAccessViewModel);
  public SettingsFakeAccessViewModel getFakeAccessViewModel() {
    return fakeAccessViewModel;
  }

  public abstract void setFragment(SettingsFakeChangePinFragment fragment);
  public SettingsFakeChangePinFragment getFragment() {
    return fragment;
  }
}
