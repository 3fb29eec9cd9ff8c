/*
 * Abstract base for an action-bar layout binding. It keeps the layout's image view and a main
 * navigation view model field, and leaves the main-model and sketch-model setters for a concrete
 * binding to implement.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    protected MainNavigationViewModel mMainModel;

    protected ActionBarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageview, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageview;
    }

    public abstract void setMainModel(@Nullable MainNavigationViewModel MainModel);

    public abstract void setSketchModel(@Nullable SketchViewModel SketchModel);
}
