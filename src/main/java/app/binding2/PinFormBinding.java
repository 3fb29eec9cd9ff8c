/*
 * Declares the base binding for a PIN form with two password entry fields.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PinFormBinding extends ViewDataBinding {

    /**
     * The title, hint, error text, both password fields and the guideline are passed in but none
     * is stored, so this class offers no view references.
     */
    protected PinFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatTextView passwordHint, AppCompatTextView errorText,
        AppCompatEditText editPassword1, AppCompatEditText editPassword2, Guideline myRectangle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
