/*
 * Abstract base for a settings row binding whose constructor takes a root layout, an image and
 * three text views but keeps none of them, passing only the component, root and local field count
 * up to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsItemBinding extends ViewDataBinding {

    protected BaseSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView imageView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView infoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
