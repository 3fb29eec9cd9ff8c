/*
 * Binds the enter-value dialog layout to its views without any data variables. The constructor
 * collects eight views from the root through the static id table and passes the edit field, three
 * action buttons, two guidelines and the title to the base class by slot, then invalidates. The
 * dirty flags are the only state: invalidateAll marks a rebind, executeBindings clears the flags
 * without touching any view, and hasPendingBindings reports whether that clear is still due.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EnterValueDialogBinding extends AbstractEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each R.id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // the ids take slots 1 to 7 and the count passed is 8; moving an id to another slot means
        // changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.title, 1);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.enterValue, 2);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.first_action_button, 3);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.guideline_one, 4);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.second_action_button, 5);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.guideline_two, 6);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.third_action_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EnterValueDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterValueDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this class uses. It is assigned rather than OR-ed, so any
            // earlier value, including the all-ones start value, is replaced.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll means a concurrent invalidate either lands
        // before the clear or leaves 0x1 set for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
