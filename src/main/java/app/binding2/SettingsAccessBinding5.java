/*
 * Abstract data-binding holder for the access settings screen that holds only the fragment
 * variable, with subclasses implementing the fragment and view model setters.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public abstract class SettingsAccessBinding5 extends ViewDataBinding {

    // variables
    protected SettingsAccessFragment fragment;


    /**
     * Only the binding component, root and local field count reach the base class; the icon view
     * is not kept.
     */
    protected SettingsAccessBinding5(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(SettingsAccessFragment fragment);

    public abstract void setViewModel(SettingsAccessViewModel viewModel);
}
