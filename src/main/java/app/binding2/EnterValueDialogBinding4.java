/*
 * Holds the views of a value-entry dialog (a title, an input field, confirm and cancel buttons and
 * a guideline) without binding any data to them. sViewsWithIds tells mapBindings which view id
 * goes into which slot, so slots 1 to 5 are filled by id and handed to the parent type, while slot
 * 0 is the root. There are no variables and no observed fields, so a pass does nothing but clear
 * the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EnterValueDialogBinding4 extends EditTextGuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.dialog_title, 1);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.enter_first_value, 2);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.dialog_confirm_btn, 3);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.guideline, 4);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.dialog_cancel_btn, 5);
    }

    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public EnterValueDialogBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EnterValueDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange handles no localFieldId.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (Guideline) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is enough for hasPendingBindings to report
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
