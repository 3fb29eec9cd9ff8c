/*
 * Abstract binding with no fields or setters of its own; its constructor passes the binding
 * component, root and index to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {


    protected StatsBinding(Object bindingComponent, View root, int lastLegacyIndex,
                             ConstraintLayout header, View view5, AppCompatTextView textView1,
                           AppCompatTextView textView2, AppCompatTextView textView50,
                           AppCompatTextView textView51
                           ) {
        super(bindingComponent, root, lastLegacyIndex);


    }
}
