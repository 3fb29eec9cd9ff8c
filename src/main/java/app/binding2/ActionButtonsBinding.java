/*
 * Binds a dialog layout of three action text views separated by two dividers, with no variables or
 * observed data, so a binding pass only clears a dirty flag. The constructor maps the view tree
 * once through sViewsWithIds, hands the found views to the parent class, and calls invalidateAll
 * so that a first executeBindings is queued.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class ActionButtonsBinding extends DialogButtonsBinding {

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root and slots 1 to 5 follow the
        // indices put into sViewsWithIds below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the dividers come first (slots 2
        // and 4), then the three buttons (slots 1, 3 and 5).
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything, because this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the bit set by invalidateAll, which makes hasPendingBindings return false
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.first_action_button, 1);
            sViewsWithIds.put(R.id.divider_one, 2);
            sViewsWithIds.put(R.id.second_action_button, 3);
            sViewsWithIds.put(R.id.divider_two, 4);
            sViewsWithIds.put(R.id.third_action_button, 5);
    }
    private final ConstraintLayout mRoot;
}
