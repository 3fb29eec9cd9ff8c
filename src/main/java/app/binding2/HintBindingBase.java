/*
 * Declares a binding type for an info tip layout. Its constructor takes title, subtitle and sub
 * text views, a separator view and a vertical guideline next to the usual binding arguments.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class HintBindingBase extends ViewDataBinding{
    /**
     * The binding component, root view and local field count are handed to ViewDataBinding.
     */
    protected HintBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull AppCompatTextView infotipTitle
        , @NonNull AppCompatTextView infotipSubtitle
        , @NonNull AppCompatTextView infotipSub
        , @NonNull View infotipSeparator
        , @NonNull Guideline infotipVerticalCenter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
