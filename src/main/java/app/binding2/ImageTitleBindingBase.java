/*
 * Keeps the app icon view as mImageView and a MainNavigationViewModel that subclasses set through
 * the abstract setViewModel.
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

@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class ImageTitleBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mImageView;
    @Nullable
    protected MainNavigationViewModel mViewModel;

    /**
     * appIcon becomes mImageView, and the binding component, root and field count go to
     * ViewDataBinding.
     */
    protected ImageTitleBindingBase(Object bindingComponent, View root, int localFieldCount, @NonNull AppCompatImageView appIcon, @NonNull AppCompatTextView appName) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = appIcon;
    }

    public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel);
}
