/*
 * Binds a settings list row to two things: an item view model that supplies a title, caption and
 * path, and an item handler that receives taps on the row. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings reads title, caption and path together and
 * pushes them to the two text views and the icon tag, and on a full rebind attaches the click
 * callback to the root. onClick reads both fields at tap time and passes the row's view model to
 * the handler.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import app.tags.model.ImportFolderAdapter;
import app.tags.model.ItemHandler;
import app.ui.rowmodel.ImportFolderItem;

public class SettingsItemBinding extends AbstractItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;

    public SettingsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 the root, 1 the icon, 2 the title and 3 the subtitle, matching
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false and
        // updates arrive only through the setters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means full rebind. Bit 0x1 marks the item handler and bit 0x2 marks the view
            // model.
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
        // Variable id 3 is the handler, typed here as ImportFolderAdapter, and id 4 is the row
        // view model. Other ids return false.
        if (3 == variableId) {
            setItemModel((ImportFolderAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((ImportFolderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable ImportFolderAdapter ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests (0x6 and 0x4), so a new
            // handler leads to a pass that changes no view. The handler is read only in onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ImportFolderItem ViewModel) {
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
        ImportFolderItem viewModel = this.viewModel;
        java.lang.String viewModelCaption = null;
        java.lang.String viewModelPath = null;
        java.lang.String viewModelTitle = null;
        // Mask 0x6 is 0x2|0x4. With a null view model, all three strings stay null and are still
        // applied below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                    // read viewModel.path
                    viewModelPath = viewModel.getPath();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCaption);
            BindingAdaptersKt.bindMutableTag(this.icon, viewModelPath, null, null, false, 12, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so attaching it on a full rebind is enough. A
            // later handler is picked up when onClick runs.
            this.rootLayout.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // itemModel
        ItemHandler itemModel = this.itemModel;
        // viewModel
        ImportFolderItem viewModel = this.viewModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;



        // A null handler makes the tap do nothing. The view model is passed as it is, even when
        // null.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {




            itemModel.onItemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
