/*
 * Binds the import-folders screen: a RecyclerView whose adapter comes from the fragment, and an
 * included toolbar layout whose own binding receives the main navigation view model. Setters set
 * bits in mDirtyFlags (0x2 fragment, 0x4 main view model, 0x10 full invalidate), and
 * executeBindings applies them and then runs the toolbar binding's pending work. Pending-state
 * checks and invalidation are passed on to the toolbar so parent and child bind together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.tags.model.ImportFolderAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.importphoto.ImportFoldersFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel;

public class ImportFoldersBinding2 extends ImportFoldersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the root, 1 the RecyclerView, 2 the included action_bar_import_folders
        // layout, whose include sits under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"action_bar_import_folders"}
                , new int[] {2}
                , new int[] {R.layout.action_bar_import_folders});
        sViewsWithIds = null;
    }

    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public ImportFoldersBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImportFoldersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout arrives as its own binding object in slot 2 and becomes toolbar; one
        // observable slot is reserved, handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
                , (ImageHeaderBinding) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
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
        // Pending work in the toolbar binding counts as pending here too, since its views belong
        // to this screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes the next pass rebind the whole toolbar, not just
        // the main view model it receives from here.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids: 2 fragment, 1 main view model, 4 view model; anything else returns false.
        if (2 == variableId) {
            setFragment((ImportFoldersFragment) variable);
        }
        else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((ImportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(ImportFoldersFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            // 0x4 is tested only by mask 0x14, which pushes the view model into the toolbar
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFolderList((app.binding2.ImageHeaderBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFolderList(app.binding2.ImageHeaderBinding FolderList, int fieldId) {
        // Sets bit 0x1 for a whole-object change in slot 0; neither mask in executeBindings
        // includes 0x1, so such a pass only reaches executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized (this) {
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
        ImportFoldersFragment fragment = this.fragment;
        MainNavigationViewModel mainViewModel = this.mainViewModel;
        ImportFolderAdapter fragmentGetImportFolderListAdapter = null;

        // Mask 0x12 means new fragment or full rebind; with a null fragment, a null adapter is
        // passed to bindRecyclerViewAdapter.
        if ((dirtyFlags & 0x12L) != 0) {

            if ((fragment) != (null)) {
                // read fragment.getImportFolderListAdapter()
                fragmentGetImportFolderListAdapter = fragment.getImportFolderListAdapter();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 2, fragmentGetImportFolderListAdapter, false);
        }
        // Runs after this binding's own updates, so the toolbar sees the main view model set above
        // in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setViewModel(ImportViewModel ViewModel) {}
}
