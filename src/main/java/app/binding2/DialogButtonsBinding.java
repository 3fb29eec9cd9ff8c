/*
 * Abstract data-binding base for a layout with two buttons and three text views; the constructor
 * forwards only the component, root and field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonOne, View buttonTwo, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
