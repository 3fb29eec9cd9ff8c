/*
 * Abstract data-binding base for a selection bar with a title, a radio group of two buttons and an
 * action text; it stores none of these views and declares no variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionBarBinding extends ViewDataBinding {

    protected SelectionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.appcompat.widget.AppCompatTextView titleText
, android.view.View divider
, android.widget.RadioButton radioButton1
, android.widget.RadioGroup radioGroup
, android.widget.RadioButton radioButton2
, androidx.appcompat.widget.AppCompatTextView actionButton
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
