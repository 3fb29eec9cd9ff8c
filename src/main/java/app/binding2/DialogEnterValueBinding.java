/*
 * Abstract data-binding base for a dialog with four text views, an edit text and a guideline.
 * DialogEnterValueBindingImpl builds it from the views it maps out of the inflated layout, and it
 * declares no variables or setters.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnterValueBinding
  extends ViewDataBinding
{
  protected DialogEnterValueBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatEditText paramAppCompatEditText, Guideline paramGuideline)
  {
    super(paramObject, paramView, paramInt);
  }
}
