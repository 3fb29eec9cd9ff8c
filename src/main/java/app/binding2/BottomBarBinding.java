/*
 * Abstract data-binding base for a bar layout made of two icon, divider and layout groups plus
 * four text views; it declares no variables, fields or setters, so any binding logic must come
 * from a concrete subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomBarBinding extends ViewDataBinding {

    /**
     * Subclasses pass in the views found in the layout, but this class keeps none of them as
     * fields.
     */
    protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.appcompat.widget.AppCompatImageView firstIcon
, androidx.appcompat.widget.AppCompatImageView secondIcon
, android.view.View firstDivider
, android.view.View secondDivider
, androidx.constraintlayout.widget.ConstraintLayout firstLayout
, androidx.constraintlayout.widget.ConstraintLayout secondLayout
, androidx.appcompat.widget.AppCompatTextView firstText
, androidx.appcompat.widget.AppCompatTextView secondText
, androidx.appcompat.widget.AppCompatTextView thirdText
, androidx.appcompat.widget.AppCompatTextView fourthText
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
