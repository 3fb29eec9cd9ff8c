/*
 * Abstract binding base for an input dialog. It only forwards the binding component, root view and
 * field count to ViewDataBinding. The buttons, title, edit text and separator passed in are not
 * kept.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonCancel, AppCompatTextView buttonConfirm, AppCompatTextView title,
      AppCompatEditText value, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
