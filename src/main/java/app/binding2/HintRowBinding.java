/*
 * Binds one clickable row that shows a title and a value taken from a TextItem, and reports clicks
 * to an ItemHandler. Setting the item or the handler sets a dirty bit and requests a rebind.
 * executeBindings then writes the two texts and, on a full refresh, attaches the row click
 * listener. A click goes through a ClickHandler with source id 1 back into onClick. onClick reads
 * the current handler and item at click time, so later setter calls take effect without
 * reattaching the listener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.TemplateInfoAdapter;
import app.ui.rowmodel.TextItem;
import corp.gps.gpsphoto.R;

public class HintRowBinding extends TextPairBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views take slots 3 to 7; the root and the two text views fill slots 0 to 2.
        sViewsWithIds.put(R.id.guideline_center, 3);
        sViewsWithIds.put(R.id.line_hint, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.data_container, 6);
        sViewsWithIds.put(R.id.divider3, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Routes clicks on the root to onClick with source id 1.
     */
    private final View.OnClickListener rowClickListener;
    // values
    private long dirtyFlags = -1L;

    public HintRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 takes the handler and id 4 the row item; any other id returns false.
        if (3 == variableId) {
            setFormViewModel((TemplateInfoAdapter) variable);
        } else if (4 == variableId) {
            setDetail((TextItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The item passed on may be null; only a null handler skips the call.
        ItemHandler FormViewModel = this.mFormViewModel;
        TextItem ViewModel = this.mViewModel;
        boolean formViewModelJavaLangObjectNull = false;

        formViewModelJavaLangObjectNull = (FormViewModel) != (null);
        if (formViewModelJavaLangObjectNull) {
            FormViewModel.onItemClick(ViewModel);
        }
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
            // Bit 0x4 is in both masks, so a full refresh rewrites the texts and reattaches the
            // click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private HintRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The item is read as a plain object, so changes inside an
        // existing TextItem show only after setDetail is called again.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[7]
                , (Guideline) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new ClickHandler(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    public void setFormViewModel(TemplateInfoAdapter FormViewModel) {
        this.mFormViewModel = FormViewModel;
        synchronized (this) {
            // Bit 0x1 matches neither mask in executeBindings, so a new handler causes no view
            // update; onClick reads the field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setDetail(TextItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies in mask 0x6, so the next pass rewrites both texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        TextItem ViewModel = this.mViewModel;

        String viewModelDetailValue = null;
        String viewModelDetailTitle;

        // With a null item, or with no relevant bit set, both texts stay null. When 0x6 is set
        // this clears the row.
        if ((dirtyFlagsCopy & 0x6L) != 0 && ViewModel != null) {
            viewModelDetailValue = ViewModel.getValue();
            viewModelDetailTitle = ViewModel.getTitle();
        } else {
            viewModelDetailTitle = null;
        }
        if ((dirtyFlagsCopy & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDetailTitle);
            TextViewBindingAdapter.setText(this.valueText, viewModelDetailValue);
        }
        // Only a full refresh attaches the listener, because the listener object never changes.
        if ((dirtyFlagsCopy & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
