/*
 * Abstract binding with no views or variables of its own; its constructor just forwards to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object bindingComponent, View root, int lastLegacyIndex
                           ) {
        super(bindingComponent, root, lastLegacyIndex);


    }
}
