/*
 * Binds a dialog layout with a title, one text-entry field, confirm and cancel buttons and a
 * center guideline; it has no bound variables or observed fields, so its binding pass only clears
 * the dirty state. The public constructor lets mapBindings collect six view slots from the root
 * and passes them to the superclass in the order it expects, and invalidateAll then schedules one
 * rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class EnterValueDialogBinding3 extends TextEntryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.enter_first_value, 2);
        sViewsWithIds.put(R.id.dialog_confirm_btn, 3);
        sViewsWithIds.put(R.id.guideline_center, 4);
        sViewsWithIds.put(R.id.dialog_cancel_btn, 5);
    }

    // views
    private final ConstraintLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1;

    public EnterValueDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, and slots 1 to 5 come from the
        // keys registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass just resets the flags, which makes
            // hasPendingBindings report false afterwards.
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit set here; the initial -1 also counts as pending until the
            // first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private EnterValueDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]
                , (AppCompatEditText) bindings[2], (View) bindings[4]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
