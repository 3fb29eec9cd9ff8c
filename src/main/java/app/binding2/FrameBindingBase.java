/*
 * Gives a binding with no variables or views of its own a constructor that passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class FrameBindingBase extends ViewDataBinding {
    protected FrameBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
