/*
 * Binds one row whose root ConstraintLayout shows a title and a number label taken from a
 * TemplateItem, and passes taps on that root to an ItemHandler. Setters mark a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bits are set. Bit 0x1 is the card handler, 0x2 the row item and
 * 0x4 a full refresh, and only a full refresh installs the click listener.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.UpdateTemplateAdapter;
import app.ui.rowmodel.TemplateItem;

public class ArrowDividerBinding extends ItemSummaryBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 3 to 5 in the array
        // mapBindings fills; slots 0 to 2 hold the root and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.guideline_center, 3);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.arrow, 4);
        sViewsWithIds.put(corp.gps.gpsphoto.R.id.divider3, 5);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback103;

    // pending change bits, one per variable
    private long mDirtyFlags = -1L;

    public ArrowDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArrowDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no fields, so onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags mapBindings relied on to find these views.
        mboundView0.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback103 = new ClickHandler(this, 1);
        // Starts with only the full-refresh bit set, so the first pass both sets the texts and
        // installs the click listener.
        invalidateAll();
    }

    /**
     * Stores the row item, marks bit 0x2 and schedules a rebind; the texts change on the next
     * pass, not here. Example: flags 0x2 pass the 0x6 test, so both texts update, but they fail
     * the 0x4 test, so the listener is not set again.
     */
    public void setStateViewModel(@Nullable TemplateItem stateViewModel) {
        this.stateViewModel = stateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x1 is in no mask in executeBindings, so a new handler redraws nothing; onClick just
     * reads the field when a tap arrives.
     */
    public void setCardViewModel(@Nullable UpdateTemplateAdapter cardViewModel) {
        this.cardViewModel = cardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass runs, because the flags start at
            // -1 and invalidateAll only replaces them with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits; that is harmless because 0x4
            // already passes every test executeBindings makes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the card handler and id 4 is the row item; any other id returns false.
        if (3 == variableId) {
            setCardViewModel((UpdateTemplateAdapter) variable);
        } else if (4 == variableId) {
            setStateViewModel((TemplateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observed field is registered, so no field change can mark the
        // row dirty.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String stateViewModelTitle = null;
        java.lang.String stateViewModelNumberLabel = null;
        TemplateItem stateViewModel = this.stateViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null row item leaves both strings null, so the text views are set to null rather
            // than keeping their old text.
            if (stateViewModel != null) {
                // read stateViewModel.getTitle()
                stateViewModelTitle = stateViewModel.getTitle();
                // read stateViewModel.getNumberLabel()
                stateViewModelNumberLabel = stateViewModel.getNumberLabel();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stateViewModelNumberLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the handler gets whatever row item is current then,
        // possibly null; with no handler the tap is ignored.
        ItemHandler viewModel = this.cardViewModel;
        TemplateItem callbackArg = this.stateViewModel;
        if ((viewModel) != (null)) {
            viewModel.onItemClick(callbackArg);
        }
    }
}
