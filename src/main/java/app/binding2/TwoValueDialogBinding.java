/*
 * Binds a dialog layout with a title, two text inputs, a guideline, and confirm and cancel
 * buttons. The views are passed to the superclass with no variables or observed data, so
 * executeBindings only clears the pending flag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class TwoValueDialogBinding extends PinFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 of the seven-slot array come from these ids; slot 0 is the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.enter_first_value, 2);
        sViewsWithIds.put(R.id.enter_second_value, 3);
        sViewsWithIds.put(R.id.dialog_confirm_btn, 4);
        sViewsWithIds.put(R.id.guideline_center, 5);
        sViewsWithIds.put(R.id.dialog_cancel_btn, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    private long mDirtyFlags = -1L;

    public TwoValueDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TwoValueDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots are declared, which matches onFieldChange returning false for
        // every input.
        super(bindingComponent, root, 0
                 , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                 , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                 , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                 , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                 , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                 , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings reports true from here until
            // executeBindings clears it.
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
        // Reports every variable id as handled and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is this pass's only effect; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
