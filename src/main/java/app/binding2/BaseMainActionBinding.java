/*
 * Abstract base for a binding with an image and a title: only the image view is kept as a field,
 * and subclasses implement setMainViewModel with the protected mainViewModel field available to
 * hold the value.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class BaseMainActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    protected BaseMainActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView titleText
    ) {
        // The title text argument is not retained; only the image view is reachable from outside.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setMainViewModel(@Nullable MainNavigationViewModel MainViewModel);
    @Nullable
    protected MainNavigationViewModel mainViewModel;
}
