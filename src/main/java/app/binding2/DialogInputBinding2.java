/*
 * Holds the views of an input dialog (a title, a text field, confirm and cancel buttons and a
 * center guideline) but binds no data to them. The constructor looks the views up into a six-slot
 * array, passes slots 1 to 5 to the parent class and keeps slot 0 as the root. The dirty-flag
 * methods only record whether the one pending pass has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;

public class DialogInputBinding2 extends TextsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root view.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.dialog_title, 1);
        viewsWithIds.put(R.id.enter_first_value, 2);
        viewsWithIds.put(R.id.dialog_confirm_btn, 3);
        viewsWithIds.put(R.id.guideline_center, 4);
        viewsWithIds.put(R.id.dialog_cancel_btn, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, and the constructor's invalidateAll then narrows it to bit 1. executeBindings
     * clears that bit without touching any view.
     */
    private long dirtyFlags = -1L;

    public DialogInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DialogInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (View) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
