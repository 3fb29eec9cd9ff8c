/*
 * Binds the tag list screen. It shows either the list or an empty layout, depending on visibility
 * LiveData from the tag list view model, and shows the selected tag file and a count text. Four
 * click targets are routed to the fragment or to the navigation view model. Three variables can be
 * set, each setting its own dirty bit, and four LiveData objects are observed at local field ids 0
 * to 3, each change setting one of the low four bits. executeBindings takes and clears the bits
 * under lock, re-reads only the LiveData whose own bit or owner's bit changed, and applies each
 * view update only when its mask matches. Click actions read the fragment or view model at click
 * time instead of being rebound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tag.model.TagFile;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsFragment;

public class TagsFragmentBinding extends TagsBinding implements ClickHandler.Listener {

    public TagsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped: the root at 0, the selection hint from sViewsWithIds at 9, and the
        // other views through their binding tags, which are cleared below once mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TagsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observed field count, one for each LiveData registered in executeBindings; the
        // view arguments follow the parent's order, not slot order.
        super(bindingComponent, root, 4, (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[7]);
        this.iconView.setTag(null);
        this.layoutMain.setTag(null);
        this.titleView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mActionButton = (AppCompatImageView) bindings[4];
        this.mActionButton.setTag(null);
        this.mColorButton = (AppCompatImageView) bindings[8];
        this.mColorButton.setTag(null);
        this.subtitleView.setTag(null);
        this.layoutEmpty.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit and is part of every mask in executeBindings, so the
            // first pass sets all the listeners and reads all four LiveData.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids are 2 for the fragment, 1 for the navigation view model and 4 for the tag
        // list view model; any other id returns false.
        if (2 == variableId) {
            setFragment((TagsFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setTagsViewModel((TagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(TagsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainNavigationViewModel ViewModel) {
        // No mask in executeBindings tests 0x20, because the view model is read only inside
        // onClick; setting it still schedules a rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTagsViewModel(TagListViewModel TagsViewModel) {
        this.tagsViewModel = TagsViewModel;
        synchronized(this) {
            // 0x40 is part of all four LiveData masks, so a new tag list view model causes each
            // LiveData to be re-read and its observer moved.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids match the updateLiveDataRegistration calls: 0 is list
                // visibility, 1 is the selected tag file, 2 is the selected count text and 3 is
                // empty visibility.
                return onChangeSelectedLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTagsStateLiveData((MutableLiveData<TagFile>) object, fieldId);
            case 2 :
                return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCountLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedLiveData(MutableLiveData<Integer> SelectedLiveData, int fieldId) {
        switch (fieldId) {
            // A value change sets bit 0x1, which only the 0xc1 mask includes, so only the list
            // visibility is re-applied.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTagsStateLiveData(MutableLiveData<TagFile> TagsStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x2 re-applies only the title text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleLiveData(MutableLiveData<String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x4 re-applies only the count text shown in emptyText.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x8 re-applies only the visibility of the empty layout.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagsFragment fragment = this.fragment;
        TagListViewModel tagsViewModel = this.tagsViewModel;
        // 0x90 is the fragment bit (0x10) plus full rebind (0x80); only these change the more
        // button's listener.
        long fragmentDirtyFlags = dirtyFlags & 0x90L;
        TagsClickListener moreButtonClickListener;
        if (fragmentDirtyFlags != 0 && fragment != null) {
            // read fragment::onMoreButtonClick
            moreButtonClickListener = (((mTagsClickListener == null) ? (mTagsClickListener = new TagsClickListener()) : mTagsClickListener).setValue(fragment));
        } else {
            moreButtonClickListener = null;
        }
        MutableLiveData<Integer> viewModelTagsViewModelListVisibility;
        MutableLiveData<TagFile> viewModelTagsViewModelSelectedTagFile;
        MutableLiveData<String> viewModelTagsViewModelSelectedCountText;
        MutableLiveData<Integer> viewModelTagsViewModelEmptyVisibility;
        // 0xcf covers the four LiveData bits, the tag list view model bit and full rebind; when
        // none is set, all four locals stay null and their views are not touched, because their
        // masks are also zero.
        if ((dirtyFlags & 0xcfL) != 0) {
            // Example: a list-visibility change leaves dirtyFlags at 0x1; 0x1 & 0xc1 is non-zero,
            // while 0xc2, 0xc4 and 0xc8 each give 0, so those LiveData keep their current
            // observers.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (tagsViewModel != null) {
                    // read tagsViewModel.listVisibility
                    viewModelTagsViewModelListVisibility = tagsViewModel.getListVisibility();
                } else {
                    viewModelTagsViewModelListVisibility = null;
                }
                // Registers field 0 on the current LiveData, or drops the registration for null,
                // so that later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelTagsViewModelListVisibility);
                if (viewModelTagsViewModelListVisibility != null) {
                    // read tagsViewModel.listVisibility.getValue()
                    viewModelTagsViewModelListVisibility.getValue();
                }
            } else {
                viewModelTagsViewModelListVisibility = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (tagsViewModel != null) {
                    // read tagsViewModel.selectedTagFile
                    viewModelTagsViewModelSelectedTagFile = tagsViewModel.getSelectedTagFile();
                } else {
                    viewModelTagsViewModelSelectedTagFile = null;
                }
                updateLiveDataRegistration(1, viewModelTagsViewModelSelectedTagFile);
                if (viewModelTagsViewModelSelectedTagFile != null) {
                    // read tagsViewModel.selectedTagFile.getValue()
                    viewModelTagsViewModelSelectedTagFile.getValue();
                }
            } else {
                viewModelTagsViewModelSelectedTagFile = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (tagsViewModel != null) {
                    // read tagsViewModel.selectedCountText
                    viewModelTagsViewModelSelectedCountText = tagsViewModel.getSelectedCountText();
                } else {
                    viewModelTagsViewModelSelectedCountText = null;
                }
                updateLiveDataRegistration(2, viewModelTagsViewModelSelectedCountText);
                if (viewModelTagsViewModelSelectedCountText != null) {
                    // read tagsViewModel.selectedCountText.getValue()
                    viewModelTagsViewModelSelectedCountText.getValue();
                }
            } else {
                viewModelTagsViewModelSelectedCountText = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (tagsViewModel != null) {
                    // read tagsViewModel.emptyVisibility
                    viewModelTagsViewModelEmptyVisibility = tagsViewModel.getEmptyVisibility();
                } else {
                    viewModelTagsViewModelEmptyVisibility = null;
                }
                updateLiveDataRegistration(3, viewModelTagsViewModelEmptyVisibility);
                if (viewModelTagsViewModelEmptyVisibility != null) {
                    // read tagsViewModel.emptyVisibility.getValue()
                    viewModelTagsViewModelEmptyVisibility.getValue();
                }
            } else {
                viewModelTagsViewModelEmptyVisibility = null;
            }
        } else {
            viewModelTagsViewModelEmptyVisibility = null;
            viewModelTagsViewModelListVisibility = null;
            viewModelTagsViewModelSelectedTagFile = null;
            viewModelTagsViewModelSelectedCountText = null;
        }
        // Fixed wiring that runs only on a full rebind: the click callbacks for going back,
        // cancelling and selecting all, plus a fixed color filter on the color button.
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
            this.mColorButton.setOnClickListener(mCallback3);
            BindingAdaptersKt.bindImageFilter(this.mColorButton, R.color.colorPrimaryGreen);
            this.subtitleView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The adapter receives the LiveData object itself, not its current value.
            BindingAdaptersKt.bindMutableVisibility(this.layoutMain, viewModelTagsViewModelListVisibility, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The selected tag file goes in the adapter's second parameter, while the count text
            // below uses the first.
            BindingAdaptersKt.bindMutableText(this.titleView, null, viewModelTagsViewModelSelectedTagFile, null);
        }
        if (fragmentDirtyFlags != 0) {
            // Uses the same 0x90 mask as the listener lookup, so a null fragment clears the
            // listener.
            this.mActionButton.setOnClickListener(moreButtonClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.layoutEmpty, viewModelTagsViewModelEmptyVisibility, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.bindMutableText(this.emptyText, viewModelTagsViewModelSelectedCountText, null, null);
        }
    }
    // Listener Stub Implementations
    public static class TagsClickListener implements View.OnClickListener {
        private TagsFragment value;
        public TagsClickListener setValue(TagsFragment value) {
            this.value = value;
            // Null in gives null out, so a missing fragment results in no listener being attached
            // rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Dispatches to the fragment captured by the last setValue.
            this.value.onMoreButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    private TagsClickListener mTagsClickListener;
    /* flag mapping
        flag 0 (0x1L): selectedLiveData
        flag 1 (0x2L): tagsStateLiveData
        flag 2 (0x4L): titleLiveData
        flag 3 (0x8L): countLiveData
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): tagsViewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public final void onClick(int arg, View arg1) {
        // arg is the id given to each ClickHandler in the constructor.
        switch(arg) {
            case 1: {
                        MainNavigationViewModel viewModel = this.viewModel;
                        // The null checks cover clicks that happen before the variable is set; the
                        // click is then ignored.
                        if(viewModel != null)
                            viewModel.navigateBack();
                break;
            }
            case 2: {
                        // read (fragment) != null
                        TagsFragment fragment = this.fragment;
                        if(fragment != null)
                            fragment.selectAll();
                break;
            }
            case 3: {
                        // read (fragment) != null
                        TagsFragment fragment = this.fragment;
                        if(fragment != null)
                            fragment.cancelSelection();
                break;
            }
        }
    }
    // Callback Fields
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the selection hint is found by id; its index 9 is also the last view argument
        // passed to the parent.
        sViewsWithIds.put(R.id.selection_hint, 9);
    }
    private final AppCompatImageView mActionButton;
    private final AppCompatImageView mColorButton;
    private final ConstraintLayout mRoot;
}
