/*
 * Abstract base for a text row binding; the four text views and the image view given to the
 * constructor are not stored, and only the component, root and field count reach ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextRowBinding extends ViewDataBinding {

    protected BaseTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subTitle
        , AppCompatTextView hintText
        , AppCompatImageView imageView
        , AppCompatTextView textDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
