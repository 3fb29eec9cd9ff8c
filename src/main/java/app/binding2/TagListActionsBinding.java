/*
 * Binds a tag list actions screen that includes a toolbar binding (TagListActionsBinding2) and
 * holds a RecyclerView, a container and two clickable text views. Three variables, a fragment, a
 * MainNavigationViewModel and a TagListViewModel, are stored by setters that set bits in
 * _dirtyFlags. executeBindings clears those bits, passes each changed variable on to the toolbar,
 * sets the list adapter from the fragment, and hands the sort-mode LiveData to the container's
 * adapter. The toolbar binding is run through executeBindingsOn at the end of every pass, and both
 * hasPendingBindings and invalidateAll include it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.SelectionMode;
import app.tags.model.TagPhotoAdapter;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragment;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel;

/**
 * Binding for the tag list actions layout. _dirtyFlags bits: 1 is toolbar include (field 0), 2 is
 * sort mode (field 1), 4 is fragment, 8 is view model, 16 is tag actions view model, 32 is a full
 * rebind. The fields hold the views and variables; the setters keep the values in them.
 */
public class TagListActionsBinding extends ViewDataBinding implements ClickHandler.Listener {
    public final TagListActionsBinding2 toolbar;

    public final ConstraintLayout container;

    public final AppCompatTextView title;

    public final RecyclerView list;

    protected TagListViewModel tagActionsViewModel;

    protected MainNavigationViewModel viewModel;

    protected TagListActionsFragment fragment;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray _sViewsWithIds = null;

    static {
        _sIncludes.setIncludes(0, new String[]{"action_bar_tag_list_action"}, new int[]{5}, new int[]{R.layout.action_bar_tag_list_action});
    }

    private final ConstraintLayout mboundView1;
    private final AppCompatTextView mboundView3;
    private long _dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback6;

    public TagListActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 6 slots as _sIncludes; _sViewsWithIds is null because every view used here is
        // tagged or included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, _sIncludes, _sViewsWithIds));
    }

    private TagListActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 means two observed fields: slot 0 for the toolbar binding and slot 1 for the
        // sort-mode LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.toolbar = (TagListActionsBinding2) bindings[5];
        // Ties the toolbar binding to this one so its rebind requests go through this binding,
        // which then runs it in executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.container = (ConstraintLayout) bindings[2];
        this.title = (AppCompatTextView) bindings[4];
        this.list = (RecyclerView) bindings[1];
        this.container.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Id 1 (onSaveClick) is attached to mboundView3 and id 2 (onCloseClick) to title on the
        // initial pass, matching the cases in onClick.
        this.mCallback5 = new ClickHandler(this, 1);
        this.mCallback6 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 1 and 4 match the ids passed to notifyPropertyChanged by the three setters; any
        // other id returns false.
        if (2 == variableId) {
            setFragment((TagListActionsFragment) variable);
        } else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setTagActionsViewModel((TagListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time; if it is null, or the id is neither 1 nor 2, the
        // method returns without doing anything.
        boolean viewModelNull = false;
        TagListActionsFragment viewModelNull2;
        switch (sourceId) {
            case 1:
                viewModelNull2 = this.fragment;
                if (viewModelNull2 != null) {
                    viewModelNull = true;
                }
                if (viewModelNull) {
                    viewModelNull2.onSaveClick();
                    return;
                }
                return;
            case 2:
                viewModelNull2 = this.fragment;
                if (viewModelNull2 != null) {
                    viewModelNull = true;
                }
                if (viewModelNull) {
                    viewModelNull2.onCloseClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar counts too, so a toolbar change that left this binding's bits at 0 still
        // reports pending work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 32 alone is enough for a full pass, since 32 lies in every mask used in
            // executeBindings; the toolbar is invalidated first so its executeBindingsOn call also
            // does a full pass.
            this._dirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public void setFragment(@Nullable TagListActionsFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this._dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this._dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTagActionsViewModel(@Nullable TagListViewModel TagActionsViewModel) {
        this.tagActionsViewModel = TagActionsViewModel;
        synchronized (this) {
            // Example: 16 & 50 and 16 & 48 are non-zero, so the next pass re-reads the sort mode
            // and gives the model to the toolbar, while 16 & 36 is 0 and the list adapter is left
            // alone.
            this._dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onActionBarChanged((TagListActionsBinding2) object, fieldId);
            case 1:
                return onTagsChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onActionBarChanged(TagListActionsBinding2 ToolbarBinding, int fieldId) {
        // Any field id other than 0, the whole-object change, is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies in none of the masks in executeBindings; it only makes a pass happen, and
            // that pass still reaches executeBindingsOn for the toolbar.
            this._dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTagsChanged(androidx.lifecycle.MutableLiveData<SelectionMode> LiveSelectionMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 2 lies in mask 50 but not in 48, so a new sort mode updates the container without
            // reassigning the toolbar's view model.
            this._dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        TagPhotoAdapter TagPhotoAdapterAdapter;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass schedule a new pass.
            dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        TagListActionsFragment viewModel4fragment = this.fragment;
        MainNavigationViewModel localFieldViewModelcameraViewModel = this.viewModel;
        TagListViewModel viewModel1tagListViewModel = this.tagActionsViewModel;
        androidx.lifecycle.MutableLiveData<SelectionMode> tags = null;
        // 36 is 32 | 4, the initial pass or a new fragment; with no fragment the adapter stays
        // null and is still passed to the list below.
        if ((36 & dirtyFlags) == 0) {
            TagPhotoAdapterAdapter = null;
        } else if (viewModel4fragment != null) {
            TagPhotoAdapterAdapter = viewModel4fragment.getPhotoAdapter();
        } else {
            TagPhotoAdapterAdapter = null;
        }
        // 50 is 32 | 16 | 2: the initial pass, a new TagListViewModel or a sort-mode change.
        if ((50 & dirtyFlags) != 0) {
            if (viewModel1tagListViewModel != null) {
                tags = viewModel1tagListViewModel.getSortMode();
            }
            // Registers slot 1 even when the value is null, which drops the observer of a previous
            // view model.
            updateLiveDataRegistration(1, tags);
            if (tags != null) {
                SelectionMode tagsGetValue = tags.getValue();
            }
        }
        if ((36 & dirtyFlags) != 0) {
            this.toolbar.setFragment(viewModel4fragment);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.list, 3, TagPhotoAdapterAdapter, false);
        }
        if ((48 & dirtyFlags) != 0) {
            this.toolbar.setTagListViewModel(viewModel1tagListViewModel);
        }
        // 40 is 32 | 8, so the MainNavigationViewModel reaches the toolbar only on the initial
        // pass or after setViewModel.
        if ((40 & dirtyFlags) != 0) {
            this.toolbar.setMainViewModel(localFieldViewModelcameraViewModel);
        }
        // Container is shown depending on the selection mode
        if ((50 & dirtyFlags) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.container, tags, SelectionMode.MULTI_SELECTION_MODE);
        }
        if ((32 & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback5);
            this.title.setOnClickListener(this.mCallback6);
        }
        // Runs on every pass, whatever bits were set, so pending toolbar work is done together
        // with this binding's.
        executeBindingsOn(this.toolbar);
    }
}
