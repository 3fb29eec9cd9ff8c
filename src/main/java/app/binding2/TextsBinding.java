/*
 * Abstract data-binding holder for a text-entry layout; its constructor passes only the binding
 * component, root and local field count to the base class and keeps none of the views.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextsBinding extends ViewDataBinding {

    protected TextsBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatTextView lengthText, final AppCompatTextView prefixText, final AppCompatTextView suffixText
        , final AppCompatEditText titleEdit, final View highlightView) {
        super(bindingComponent, root, localFieldCount);
    }
}
