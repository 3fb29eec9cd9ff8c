/*
 * Declares the binding type for the access settings screen. It keeps the current
 * SettingsAccessViewModel and SettingsAccessFragment in protected fields, which a subclass fills
 * through the two abstract setters. Its constructor takes the hint, the title and the two
 * fake-screen radio buttons alongside the usual binding arguments.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

/**
 * Базовый (автогенерируемый) класс для доступа к data-binding классу фрагмента
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class AccessBindingBase extends ViewDataBinding {
    /**
     * Stays null until setViewModel runs. AccessFragmentBindingImpl reads it while rebinding and
     * when writing a selection back.
     */
    @Nullable
    protected SettingsAccessViewModel mViewModel;
    @Nullable
    protected SettingsAccessFragment mFragment;

    /**
     * The binding component, root view and local field count go to ViewDataBinding, and the
     * subclass supplies the views from its mapped bindings array.
     */
    protected AccessBindingBase(Object bindingComponent
            , View root
            , int localFieldCount
            , @NonNull AppCompatTextView hint
            , @NonNull AppCompatTextView title
            , @NonNull RadioButton protectFakeScreenNo
            , @NonNull RadioButton protectFakeScreenYes) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(@Nullable SettingsAccessFragment fragment);

    public abstract void setViewModel(@Nullable SettingsAccessViewModel viewModel);

}
