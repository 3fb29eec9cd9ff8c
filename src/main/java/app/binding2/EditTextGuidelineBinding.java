/*
 * Abstract binding base whose constructor accepts three text views, an edit text and a guideline
 * but keeps none of them, forwarding only the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextGuidelineBinding extends ViewDataBinding {

  protected EditTextGuidelineBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, AppCompatTextView altitude,
                                     AppCompatTextView properties, AppCompatTextView length,
                                     AppCompatEditText propertyView, Guideline view3) {
    // No view parameter is stored, so this type exposes none of them.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
