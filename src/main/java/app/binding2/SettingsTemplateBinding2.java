/*
 * Abstract base for a settings template binding. It holds the icon view plus a bindable main view
 * model and fragment; concrete subclasses supply the two abstract setters.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsTemplateFragment;

public abstract class SettingsTemplateBinding2 extends ViewDataBinding {


    @Bindable
    protected MainNavigationViewModel mainViewModel;

    @Bindable
    protected SettingsTemplateFragment fragment;

    protected SettingsTemplateBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView icon
        ,AppCompatTextView textView
        ) {
        // The icon is stored as a public final field, and the local field count goes to the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
               
    }

    public abstract void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel);
    public abstract void setFragment(@Nullable SettingsTemplateFragment fragment);

    @NonNull
    public final AppCompatImageView icon;
    
}
