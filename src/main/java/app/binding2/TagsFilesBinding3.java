/*
 * Binds the tag files screen. The fragment and the main navigation view model go to the included
 * action bar binding. The fragment's tag files adapter is installed on the RecyclerView, and
 * clicks on the view held in root call the fragment's onNewFolderClick. setViewModel has an empty
 * body, so the TagListViewModel is not kept. Dirty bits are 0x1 for action bar changes, 0x2 for
 * the fragment, 0x4 for the main model and 0x10 for a full refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.ItemSelection;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsFilesFragment;

public class TagsFilesBinding3 extends TagsFilesBinding2 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots: the root at slot 0 holds the action bar include in slot 3, and the search
        // view is found by id into slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"action_bar_tags_files"}, new int[]{3}, new int[]{R.layout.action_bar_tags_files});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_view, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public TagsFilesBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, viewIdMap));
    }

    private TagsFilesBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field slot, slot 0, which onFieldChange maps to the action bar
        // include.
        super(bindingComponent, root, 1
                , (TagsFilesBinding) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (SearchView) bindings[4]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Sets 0x10, which is in all three masks of executeBindings (0x12, 0x14, 0x10), so the
        // first pass sets every value and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The action bar's pending work counts here because this binding runs it through
        // executeBindingsOn.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 returns true even though setViewModel keeps nothing.
        if (2 == variableId) {
            setFragment((TagsFilesFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setViewModel((TagListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TagsFilesFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainNavigationViewModel ViewModel) {
        this.mainViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TagListViewModel TagListViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((TagsFilesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(TagsFilesBinding ViewBinding, int fieldId) {
        // Bit 0x1 is in no mask of executeBindings, so it only causes a pass that runs the action
        // bar's bindings.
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
        TagsFilesFragment fragment = this.fragment;
        ItemSelection fragmentGetAdapterTagFiles = null;
        MainNavigationViewModel viewModel = this.mainViewModel;

        // Mask 0x12 means a new fragment or a full refresh. A null fragment leaves the adapter
        // null, and that null is passed on below.
        if ((dirtyFlags & 0x12L) != 0) {
            if (fragment != null) {
                fragmentGetAdapterTagFiles = fragment.getAdapterTagFiles();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 means a new main model or a full refresh.
            this.actionBarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBarBinding.setFragment(fragment);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 2, fragmentGetAdapterTagFiles, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh, because onClick reads the fragment
            // field at click time.
            this.root.setOnClickListener(clickListener);
        }
        executeBindingsOn(actionBarBinding);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked, since only one ClickHandler, id 1, is created. A null fragment
        // makes the click a no-op.
        TagsFilesFragment fragment = this.fragment;
        if ((fragment != null) ? true : false) {
            fragment.onNewFolderClick();
        }
    }
}
