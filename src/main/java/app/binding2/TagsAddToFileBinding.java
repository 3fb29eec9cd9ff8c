/*
 * Binds the add-tags-to-file screen. A recycler view is fed by the fragment's tag-file adapter, a
 * container opens the enter-name dialog when tapped, and an included toolbar binding gets the main
 * view model. Each setter stores its variable, marks its bit and requests a rebind.
 * executeBindings snapshots the flags, rebinds the parts whose bits match, then runs the toolbar's
 * pending bindings. The toolbar binding is observed as local field 0, and invalidateAll and
 * hasPendingBindings both take it into account.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickCallback;
import app.tags.model.ItemSelection;

public class TagsAddToFileBinding extends AbstractTagsAddToFileBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 the root, 1 the recycler view, 2 the container and 3 the
        // included toolbar layout, registered on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"action_bar_add_to_file"}
            , new int[] {3}
            , new int[] {corp.gps.gpsphoto.R.layout.action_bar_add_to_file});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;

    public TagsAddToFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagsAddToFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (ImageOnlyBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means full rebind. Bit 0x1 marks a toolbar change, 0x2 the fragment and 0x4
            // the main view model.
            mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it is invalidated alongside this binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 1 and 4 map to the fragment, the main view model and the tag list view
        // model. Other ids return false.
        if (2 == variableId) {
            setFragment((corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragment) variable);
        }
        else if (1 == variableId) {
            setMainViewModel((corp.gps.gpsphoto.ui.main.MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setTagsViewModel((corp.gps.gpsphoto.ui.main.tags.TagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagsViewModel(@Nullable corp.gps.gpsphoto.ui.main.tags.TagListViewModel TagsViewModel) {
    }
    @Override
    public void setFragment(@Nullable corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ImageOnlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ImageOnlyBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragment fragment = this.fragment;
        corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel = this.mainViewModel;
        ItemSelection adapterTagFiles = null;
        // Mask 0x12 is 0x2|0x10, and with no fragment a null adapter is passed on. For example,
        // setFragment sets 0x2, so the adapter is reread and rebound. Because 0x2 & 0x14 = 0, the
        // toolbar's variable is not touched.
        if ((dirtyFlags & 0x12L) != 0) {

                if (fragment != null) {
                    // read fragment.adapterTagFiles
                    adapterTagFiles = fragment.getAdapterTagFiles();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The toolbar binding's setViewModel receives the main view model whenever bit 0x4 or
            // the full-rebind bit is set.
            this.toolbarBinding.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind. A later fragment is picked up
            // because onClick reads the field at tap time.
            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 2, adapterTagFiles, false);
        }
        // This runs after setViewModel, so the toolbar binds the new value in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // fragment
        corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read when the tap happens. If none is set, no dialog opens.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.showEnterNameDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
