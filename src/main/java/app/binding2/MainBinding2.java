/*
 * Abstract toolbar-style binding that keeps the action button reference and a protected view model
 * field, leaving setViewModel to the subclass.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class MainBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionButton;

    /**
     * Stays null until the subclass setter assigns it.
     */
    protected MainNavigationViewModel viewModel;

    protected MainBinding2(Object bindingComponent, View root, int lastLegacyIndex,
                           AppCompatImageView actionButton, AppCompatTextView pageName
                         ) {
        super(bindingComponent, root, lastLegacyIndex);
        this.actionButton = actionButton;



    }
    public abstract void setViewModel(MainNavigationViewModel viewModel);

}
