/*
 * Binds the photo-import screen. It feeds a fragment, a main navigation view model and an import
 * view model into the views and into the binding of the included action_bar_import_photo layout,
 * and it sends two clicks back to the fragment. Each setter and each observed LiveData sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes all pending bits and
 * updates only the views whose inputs changed. Three LiveData values of the import view model are
 * observed in slots 0 to 2 and the included binding in slot 3, and onFieldChange maps each slot
 * back to its bit. The included binding is rebound at the end of every pass, after its variables
 * are set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import app.tags.model.SelectionMode;
import app.tags.model.SimpleImageAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.importphoto.ImportPhotosFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel;

public class ImportPhotosBinding extends ImportPhotosLayoutBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Room for 12 bound objects; view 0, the root, includes the action_bar_import_photo
        // layout, whose binding lands in slot 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_import_photo"},
            new int[] {7},
            new int[] {R.layout.action_bar_import_photo});
        // These four views are found by id rather than by binding tag and fill slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_text, 8);
        sViewsWithIds.put(R.id.waiting, 9);
        sViewsWithIds.put(R.id.status_information_container, 10);
        sViewsWithIds.put(R.id.upload_status_hint, 11);
    }
    
    
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bit map: 0x1 mode, 0x2 progress, 0x4 uploading LiveData, 0x8 included binding, 0x10
     * fragment, 0x20 viewModel, 0x40 importViewModel, 0x80 full refresh. The all-ones start is
     * overwritten by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView3;
    private final ConstraintLayout mboundView4;
    private final ConstraintLayout mboundView5;

    public ImportPhotosBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, laid out as sIncludes
        // and sViewsWithIds describe, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ImportPhotosBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 2 for LiveData and 3 for the included
        // binding, that onFieldChange switches on.
        super(bindingComponent, root, 4
                , (ImportPhotoItemBinding) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                );
        // Clears the binding tag each of these views carried so mapBindings could find it.
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.photosList.setTag(null);
        this.countText.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Each ClickHandler calls onClick with its own id: 2 for the import action on mboundView4,
        // 1 for cancelling selection mode on mboundView3.
        mCallback1 = new ClickHandler(this, 1);
        // Schedules the first pass, with every mask in executeBindings matching.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so setting it alone forces a full
                // pass; it replaces, rather than merges with, any pending bits.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        importInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending either here or in the included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (importInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 2, 1 and 4 are the variable ids for fragment, viewModel and importViewModel. Any
        // other id returns false, so the caller learns this layout lacks that variable.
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

    /**
     * Each setter stores the value, marks its own bit, notifies property listeners with the
     * matching variable id and schedules a rebind; the views themselves change only when
     * executeBindings runs.
     */
    @Override
    public void setFragment(ImportPhotosFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImportViewModel(ImportViewModel ImportViewModel) {
        this.importViewModel = ImportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeImportViewModelGetModeLiveData((androidx.lifecycle.MutableLiveData<SelectionMode>) object, fieldId);
            case 1 :
                return onChangeImportViewModelGetProgressLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeImportViewModelGetUploadingLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemBinding((ImportPhotoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImportViewModelGetModeLiveData(androidx.lifecycle.MutableLiveData<SelectionMode> ImportViewModelGetModeLiveData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the bit; any other
        // field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImportViewModelGetProgressLiveData(androidx.lifecycle.MutableLiveData<String> ImportViewModelGetProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImportViewModelGetUploadingLiveData(androidx.lifecycle.MutableLiveData<Boolean> ImportViewModelGetUploadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding(ImportPhotoItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x8. This bit only schedules a pass, and
                    // the executeBindingsOn(importInclude) call at its end does the work.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        ImportPhotosFragment fragment = this.fragment;
        MainNavigationViewModel viewModel = this.viewModel;
        ImportViewModel importViewModel = this.importViewModel;
        // Nonzero when the fragment changed or a full refresh is due. The adapter is fetched only
        // then and is otherwise null, but it is used only under the same test.
        long fragmentFlags = dirtyFlags & 0x90L;
        SimpleImageAdapter importViewModelSimpleImageListAdapter = fragmentFlags != 0 && fragment != null ? fragment.getSimpleImageListAdapter() : null;
        long viewModelFlags = dirtyFlags & 0xa0L;
        androidx.lifecycle.MutableLiveData<SelectionMode> importViewModelGetModeLiveData;
        androidx.lifecycle.MutableLiveData<String> importViewModelGetProgressLiveData;
        androidx.lifecycle.MutableLiveData<Boolean> importViewModelGetUploadingLiveData;

        // 0xc7 covers the three LiveData bits plus importViewModel and full refresh; if none is
        // set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0xc7L) != 0) {
                // Example: a new progress value alone gives dirtyFlags 0x2, so this 0xc1 test
                // fails and the mode local stays null; the contentLayout update further down is
                // gated by the same 0xc1 test and is skipped.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (importViewModel != null) {
                            importViewModelGetModeLiveData = importViewModel.getModeLiveData();
                        } else {
                            importViewModelGetModeLiveData = null;
                        }
                        // Moves slot 0's observer onto the current LiveData, or drops it when the
                        // view model or its LiveData is null, so later value changes come back
                        // through onFieldChange as bit 0x1.
                        updateLiveDataRegistration(0, importViewModelGetModeLiveData);
                        if (importViewModelGetModeLiveData != null) {
                            // The value is discarded; the adapters below receive the LiveData
                            // itself.
                            importViewModelGetModeLiveData.getValue();
                        }
                } else {
                        importViewModelGetModeLiveData = null;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (importViewModel != null) {
                            importViewModelGetProgressLiveData = importViewModel.getProgressLiveData();
                        } else {
                            importViewModelGetProgressLiveData = null;
                        }
                        updateLiveDataRegistration(1, importViewModelGetProgressLiveData);
                        if (importViewModelGetProgressLiveData != null) {
                            importViewModelGetProgressLiveData.getValue();
                        }
                } else {
                        importViewModelGetProgressLiveData = null;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (importViewModel != null) {
                            // Slot 2 and bit 0x4 are filled from getEnabledFlag.
                            importViewModelGetUploadingLiveData = importViewModel.getEnabledFlag();
                        } else {
                            importViewModelGetUploadingLiveData = null;
                        }
                        updateLiveDataRegistration(2, importViewModelGetUploadingLiveData);
                        if (importViewModelGetUploadingLiveData != null) {
                            importViewModelGetUploadingLiveData.getValue();
                        }
                } else {
                        importViewModelGetUploadingLiveData = null;
                }
        } else {
                importViewModelGetProgressLiveData = null;
                importViewModelGetModeLiveData = null;
                importViewModelGetUploadingLiveData = null;
        }
        // The included binding gets the fragment and the photo list gets the adapter fetched
        // above; with a null fragment both receive null.
        if (fragmentFlags != 0) {
            this.importInclude.setFragment(fragment);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.photosList, 3, importViewModelSimpleImageListAdapter, false);
        }
        // A new importViewModel or a full refresh passes the view model on to the included
        // binding.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.importInclude.setImportViewModel(importViewModel);
        }
        if (viewModelFlags != 0) {
            this.importInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.contentLayout, importViewModelGetModeLiveData, SelectionMode.MULTI_SELECTION_MODE);
        }
        // The two click listeners are final, so attaching them once on a full refresh is enough.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Re-runs when the uploading value, the import view model or everything changes.
            BindingAdaptersKt.bindMutableVisibility(this.mboundView5, null, importViewModelGetUploadingLiveData);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // countText follows the progress LiveData and is re-bound when its value, the import
            // view model or everything changes.
            BindingAdaptersKt.bindMutableText(this.countText, importViewModelGetProgressLiveData, null, null);
        }
        // Runs last, so the included binding already holds the fragment and both view models set
        // above when it binds in this same pass.
        executeBindingsOn(importInclude);
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time, so a click before any fragment is set is dropped,
        // and a later setFragment takes effect without rebinding.
        switch(sourceId) {
            case 2: {
                ImportPhotosFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.importClick();
                }
                break;
            }
            case 1: {
                ImportPhotosFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.cancelSelectionModeClick();
                }
                break;
            }
        }
    }
}
