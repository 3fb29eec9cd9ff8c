/*
 * Declares the base binding for the sketch list screen, exposing the back and delete buttons, the
 * selection bar with its count text, and the bottom layout. SketchBindingImpl implements the three
 * setters and binds these views.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.SketchFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public abstract class SketchBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final ConstraintLayout bottomLayout;

    public final AppCompatTextView deleteButton;

    public final ConstraintLayout selectionLayout;

    public final AppCompatTextView selectionCountText;

    /**
     * Written by SketchBindingImpl's setters and read by its executeBindings and onClick.
     */
    protected SketchViewModel mSketchViewModel;

    protected SketchFragment mFragment;

    protected MainNavigationViewModel mMainViewModel;

    /**
     * Also receives backButtonLabel and selectionHint, which are dropped. SketchBindingImpl fills
     * these two from bindings slots 8 and 9, the views it finds by id.
     */
    protected SketchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, ConstraintLayout selectionLayout,
        AppCompatTextView backButtonLabel, AppCompatTextView deleteButton,
        AppCompatTextView selectionHint, ConstraintLayout bottomLayout,
        AppCompatTextView selectionCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.selectionLayout = selectionLayout;
        this.deleteButton = deleteButton;
        this.bottomLayout = bottomLayout;
        this.selectionCountText = selectionCountText;
    }

    public abstract void setSketchViewModel(SketchViewModel sketchViewModel);

    public abstract void setFragment(SketchFragment fragment);

    public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
}
