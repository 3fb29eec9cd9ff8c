/*
 * Binds a single-text settings row to a label item that supplies its title and to an item handler
 * that receives taps on the row. Each setter records its value under a dirty bit and requests a
 * rebind. executeBindings applies the title when the label item changes or on a full rebind, and
 * attaches the click callback to the root only on a full rebind. Taps go through onClick, which
 * looks up both fields at tap time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickCallback;
import app.tags.model.ItemHandler;
import app.tags.model.UploadedPhotoAdapter;
import app.ui.rowmodel.LabelItem;

public class SettingsRowBinding extends AbstractEmptyBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;
    @Nullable
    private final View.OnClickListener callback;

    public SettingsRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: 0 the root and 1 the text view. The base constructor receives no
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means full rebind. Bit 0x1 marks the item handler and bit 0x2 marks the
            // label item.
            mDirtyFlags = 0x4L;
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
        // Variable id 3 is the handler, typed as UploadedPhotoAdapter, and id 4 is the label item.
        // Other ids return false.
        if (3 == variableId) {
            setItemModel((UploadedPhotoAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable UploadedPhotoAdapter ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 matches neither mask 0x4 nor 0x6, so setting a handler changes no view.
            // onClick reads the handler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable LabelItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        LabelItem viewModel = this.viewModel;
        // For example, setViewModel sets 0x2, and 0x2 & 0x6 = 0x2, so the title is reread and set.
        // Because 0x2 & 0x4 = 0, the listener step is skipped. A null label item gives a null
        // title.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // itemModel
        ItemHandler itemModel = this.itemModel;
        // viewModel
        LabelItem viewModel = this.viewModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;



        // With no handler, the tap is dropped. The label item is passed even when null.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {




            itemModel.onItemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
