/*
 * Keeps the settings icon view as mImageView and a MainNavigationViewModel that subclasses set
 * through the abstract setViewModel.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

@SuppressWarnings("ALL")
@SuppressLint("RestrictedApi")
public abstract class TitleBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mImageView;
    @Nullable
    protected MainNavigationViewModel mViewModel;

    /**
     * mainSettings becomes mImageView, and the binding component, root and field count go to
     * ViewDataBinding.
     */
    protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull AppCompatImageView mainSettings
            , @NonNull AppCompatTextView mainTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = mainSettings;


    }

    public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel);

}
