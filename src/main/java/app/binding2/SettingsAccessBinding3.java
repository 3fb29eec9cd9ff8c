/*
 * Abstract binding for a settings access row that holds a fragment and a SettingsAccessViewModel
 * for subclasses and declares their setters; it keeps no view references itself.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public abstract class SettingsAccessBinding3 extends ViewDataBinding {


    /**
     * Both fields stay null until the subclass setters assign them.
     */
    protected SettingsAccessViewModel viewModel;
    protected SettingsAccessFragment fragment;

    protected SettingsAccessBinding3(Object bindingComponent, View root, int lastLegacyIndex,
                                     AppCompatImageView arrow) {
        super(bindingComponent, root, lastLegacyIndex);

    }
    public abstract void setFragment(SettingsAccessFragment fragment);
    public abstract void setViewModel(SettingsAccessViewModel page);
}
