/*
 * Abstract data binding for an edit-text layout with a title, two guidelines and coordinate, error
 * and result texts; it declares no variables or setters and forwards only the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditTextBinding extends ViewDataBinding {

    protected AbstractEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatTextView coordsText
        , androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.appcompat.widget.AppCompatTextView resultText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
