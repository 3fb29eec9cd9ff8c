/*
 * Concrete data binding for the import-photos header: it finds seven views, wires four click
 * listeners that call back into the fragment or the navigation view model, and keeps three
 * LiveData values from the import view model bound to text and visibility. Setters and LiveData
 * observers only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose inputs changed. The fragment
 * and the navigation view model are never bound to views; onClick reads them when a click happens.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.SelectionMode;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.importphoto.ImportPhotosFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel;

public class ImportPhotosFragmentBinding extends ImportPhotoItemBinding implements ClickHandler.Listener  {

    /**
     * Both are null: this layout has no included bindings and no views looked up by id, so all
     * seven views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatImageView selectAllButton;
    private final androidx.appcompat.widget.AppCompatImageView clearButton;
    // listeners
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener2;
    private final android.view.View.OnClickListener onClickListener3;
    private final android.view.View.OnClickListener onClickListener4;
    // dirty flags, see the flag mapping below
    private long dirtyFlags = -1L;

    public ImportPhotosFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of seven views in binding-tag order;
        // index 0 holds rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ImportPhotosFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves LiveData registration slots 0, 1 and 2, which
        // executeBindings uses for title, selection mode and selection count.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Once mapBindings has used the binding tags to find the views, each view's tag is reset
        // to null.
        this.photoImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAllButton = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.selectAllButton.setTag(null);
        this.clearButton = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.clearButton.setTag(null);
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.onClickListener1 = new ClickHandler(this, 3);
        this.onClickListener2 = new ClickHandler(this, 1);
        this.onClickListener3 = new ClickHandler(this, 4);
        this.onClickListener4 = new ClickHandler(this, 2);
        // Sets flag 0x40 so the first executeBindings binds everything, including the click
        // listeners, which only that flag triggers.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and LiveData callbacks use when they write
        // the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags instead of OR-ing is enough, because 0x40 is part of every mask
            // in executeBindings and forces all views and listeners to rebind.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids are 2 for fragment, 1 for viewModel and 4 for importViewModel; any other id
        // returns false so the caller knows it was not consumed. A value of the wrong type for a
        // handled id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((ImportPhotosFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setImportViewModel((ImportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setFragment(@Nullable ImportPhotosFragment Fragment) {
        // Flag 0x8 is in no mask of executeBindings, so the rebind this triggers changes no view;
        // clicks still use the new fragment because onClick reads the field.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Tells property observers that variable id 2 changed, the same id setVariable maps to the
        // fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainNavigationViewModel ViewModel) {
        // As with the fragment, flag 0x10 feeds no view; only onClick case 1 reads viewModel.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImportViewModel(@Nullable ImportViewModel ImportViewModel) {
        // Flag 0x20 is in all three LiveData masks, so a new import view model re-reads and
        // re-registers title, selection mode and count and rebinds every view that depends on
        // them.
        this.importViewModel = ImportViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 title, 1 selection
        // mode, 2 selection count. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelection((androidx.lifecycle.MutableLiveData<app.tags.model.SelectionMode>) object, fieldId);
            case 2 :
                return onChangeSelectionMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelection(androidx.lifecycle.MutableLiveData<app.tags.model.SelectionMode> ViewModelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler serves slot 2, the selection-count LiveData that feeds dateText, and sets bit
     * 0x4.
     */
    private boolean onChangeSelectionMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change that arrives while views are being bound sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectionCount = null;
        corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel importViewModel = this.importViewModel;
        androidx.lifecycle.MutableLiveData<app.tags.model.SelectionMode> viewModelSelection = null;
        java.lang.String viewModelSelectionCountGetValue = null;
        app.tags.model.SelectionMode viewModelSelectionValue = null;
        String viewModelTitleValue = null;
        // 0x67 is the union of the three LiveData masks; each inner mask is that input's own bit
        // plus 0x20 (new import view model) and 0x40 (full refresh). Example: a title change sets
        // only 0x1, so 0x61 matches but 0x62 and 0x64 do not, and only titleText's text is
        // rebound.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (importViewModel != null) {
                    // read importViewModel.title
                    viewModelTitle = importViewModel.getFolderName();
                }

                // Called even when viewModelTitle is null so any earlier observer in slot 0 is
                // dropped; with a non-null value this binding starts observing it.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // current value, not used further
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (importViewModel != null) {
                    // read importViewModel.selectionMode
                    viewModelSelection = importViewModel.getModeLiveData();
                }

                // Slot 1; a change in this LiveData sets flag 0x2 through onChangeSelection.
                updateLiveDataRegistration(1, viewModelSelection);

                if (viewModelSelection != null) {
                    // current value, not used further
                    viewModelSelectionValue = viewModelSelection.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (importViewModel != null) {
                    // read importViewModel.selectionCount
                    viewModelSelectionCount = importViewModel.getSelectedCountLiveData();
                }

                // Slot 2; a change in this LiveData sets flag 0x4 through onChangeSelectionMode.
                updateLiveDataRegistration(2, viewModelSelectionCount);

                if (viewModelSelectionCount != null) {
                    // current value, not used further
                    viewModelSelectionCountGetValue = viewModelSelectionCount.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            // photoImage gets id 1 (navigateBack), selectAllButton id 3 (selectAllClick),
            // clearButton id 4 (enableSelectionModeClick) and sizeText id 2 (importClick).
            this.photoImage.setOnClickListener(onClickListener2);
            this.selectAllButton.setOnClickListener(onClickListener1);
            this.clearButton.setOnClickListener(onClickListener3);
            this.sizeText.setOnClickListener(onClickListener4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Each view is paired with the SelectionMode it belongs to: titleText and clearButton
            // with DEFAULT_MODE, and selectAllButton, sizeText and dateText with
            // MULTI_SELECTION_MODE. The LiveData itself, possibly null, is passed rather than its
            // value.
            BindingAdaptersKt.bindMutableVisibility(this.titleText, viewModelSelection, SelectionMode.DEFAULT_MODE);
            BindingAdaptersKt.bindMutableVisibility(this.selectAllButton, viewModelSelection, SelectionMode.MULTI_SELECTION_MODE);
            BindingAdaptersKt.bindMutableVisibility(this.clearButton, viewModelSelection, SelectionMode.DEFAULT_MODE);
            BindingAdaptersKt.bindMutableVisibility(this.sizeText, viewModelSelection, SelectionMode.MULTI_SELECTION_MODE);
            BindingAdaptersKt.bindMutableVisibility(this.dateText, viewModelSelection, SelectionMode.MULTI_SELECTION_MODE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on a title change, a new import view model or a full refresh.
            BindingAdaptersKt.bindMutableText(this.titleText, viewModelTitle, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Rebinds dateText from the selection-count LiveData when flag 0x4, 0x20 or 0x40 is
            // set.
            BindingAdaptersKt.bindMutableText(this.dateText, viewModelSelectionCount, null, null);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickHandler that fired; each case reads its variable at
        // click time and does nothing while that variable is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                MainNavigationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // fragment
                ImportPhotosFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.importClick();
                }
                break;
            }
            case 3: {
                // fragment
                ImportPhotosFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectAllClick();
                }
                break;
            }
            case 4: {
                // fragment
                ImportPhotosFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.enableSelectionModeClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): importViewModel.title
        flag 1 (0x2L): importViewModel.selectionMode
        flag 2 (0x4L): importViewModel.selectionCount
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): importViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
