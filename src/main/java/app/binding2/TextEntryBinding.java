/*
 * Abstract data binding base for a text entry layout with three title text views, an edit text and
 * a view named line. It stores none of them and declares no variables, so only the base binding
 * state is kept.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextEntryBinding extends ViewDataBinding {

    protected TextEntryBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatTextView geoTitleView,
                               AppCompatTextView infoTitleView,
                               AppCompatTextView infoTipTitleView,
                               AppCompatEditText editTextView, View line) {
        super(bindingComponent, root, localFieldCount);
    }
}
