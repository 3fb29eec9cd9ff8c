/*
 * Abstract base for the access settings binding: it declares setters for a fragment and an access
 * view model, each paired with a protected nullable field the subclass can fill. None of the four
 * views passed to the constructor are stored, so only the ViewDataBinding setup happens here.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public abstract class BaseSettingsAccessBinding extends ViewDataBinding {

    protected BaseSettingsAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subTitle
        , RadioButton yes
        , RadioButton no
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable SettingsAccessFragment Fragment);
    @Nullable
    protected SettingsAccessFragment settingsFragment;

    public abstract void setAccessViewModel(@Nullable SettingsAccessViewModel AccessViewModel);
    @Nullable
    protected SettingsAccessViewModel accessViewModel;
}
