/*
 * Binds a tag list action bar: an icon, a title and subtitle, and cancel and confirm buttons whose
 * visibility and text follow three LiveData values of the tag list view model, while clicks go to
 * the fragment or the main navigation view model. Changes set bits in mDirtyFlags: 0x1 sort mode,
 * 0x2 count text, 0x4 action, 0x8 fragment, 0x10 main view model, 0x20 tag list view model, 0x40
 * full invalidate. executeBindings re-reads only the LiveData whose own bit, the view-model bit or
 * the full bit is set, and registers it in observable slot 0, 1 or 2 so later emissions return
 * through onFieldChange. Click callbacks read the fragment and main view model when a click
 * happens.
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
import app.tags.model.SelectionMode;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListAction;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragment;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel;

public class TagListActionsBinding3 extends TagListActionsBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mRoot;
    /**
     * Click callbacks: each ClickHandler is created with this binding and a source id, the same
     * ids onClick switches on.
     */
    private final View.OnClickListener mCallback3;
    private final AppCompatImageView mButtonCancel;
    private final AppCompatImageView mButtonConfirm;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public TagListActionsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TagListActionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 sort mode, 1 count text, 2 action.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mButtonCancel = (AppCompatImageView) bindings[4];
        this.mButtonCancel.setTag(null);
        this.mButtonConfirm = (AppCompatImageView) bindings[5];
        this.mButtonConfirm.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Ids are 1 for the icon, 2 for cancel and 3 for confirm, matching the listeners attached
        // in executeBindings and the cases in onClick.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // The full pass scheduled here attaches these callbacks, because they are set only under
        // bit 0x40.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids: 2 fragment, 1 main view model, 4 tag list view model; other ids return false.
        if (2 == variableId) {
            setFragment((TagListActionsFragment) variable);
        }
        else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setTagListViewModel((TagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(TagListActionsFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x8 is in no mask of executeBindings. Example: setFragment sets 0x8; 0x8 & 0x67
            // and 0x8 & 0x40 are both 0, so the pass changes no view, yet the next confirm click
            // reaches the new fragment because onClick reads this.fragment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(corp.gps.gpsphoto.ui.main.MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            // Like 0x8, bit 0x10 is never tested; the icon's click reads this.mainViewModel
            // directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTagListViewModel(corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel ViewModel) {
        this.tagListViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in masks 0x61, 0x62 and 0x64, so a new view model re-reads and re-registers
            // all three LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots follow the registration order in executeBindings; a fieldId of 0 sets the
            // matching bit 0x1, 0x2 or 0x4, and any other fieldId is ignored.
            case 0: {
                return onChangeSelectionMode((MutableLiveData<SelectionMode>) object, fieldId);
            }
            case 1: {
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeTagState((MutableLiveData<TagListAction>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSelectionMode(MutableLiveData<SelectionMode> ViewModelSelectionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagState(MutableLiveData<TagListAction> ViewModelTagState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        TagListViewModel ViewModel = tagListViewModel;
        MutableLiveData<SelectionMode> ViewModelSortMode = null;
        MutableLiveData<String> ViewModelCountText = null;
        MutableLiveData<TagListAction> ViewModelTagState = null;

        // Mask 0x67 covers the three LiveData bits, the view-model bit and the full bit, leaving
        // out the fragment and main-view-model bits.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.sortMode
                    ViewModelSortMode = ViewModel.getSortMode();
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or clears it when there is no view model.
                updateLiveDataRegistration(0, ViewModelSortMode);

                if (ViewModelSortMode != null) {
                    ViewModelSortMode.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.countText
                    ViewModelCountText = ViewModel.getCountText();
                }
                updateLiveDataRegistration(1, ViewModelCountText);

                if (ViewModelCountText != null) {
                    ViewModelCountText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.tagState
                    ViewModelTagState = ViewModel.getAction();
                }
                updateLiveDataRegistration(2, ViewModelTagState);

                if (ViewModelTagState != null) {
                    ViewModelTagState.getValue();
                }
            }
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconView.setOnClickListener(this.mCallback1);
            this.mButtonCancel.setOnClickListener(this.mCallback2);
            this.mButtonConfirm.setOnClickListener(this.mCallback3);
        }
        // All four views are bound to the same sort-mode LiveData, titleView and confirm against
        // DEFAULT_MODE and cancel and subtitle against MULTI_SELECTION_MODE, so each pair is
        // updated together.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.titleView, ViewModelSortMode, SelectionMode.DEFAULT_MODE);
            BindingAdaptersKt.bindMutableVisibility(this.mButtonCancel, ViewModelSortMode, SelectionMode.MULTI_SELECTION_MODE);
            BindingAdaptersKt.bindMutableVisibility(this.mButtonConfirm, ViewModelSortMode, SelectionMode.DEFAULT_MODE);
            BindingAdaptersKt.bindMutableVisibility(this.subtitleView, ViewModelSortMode, SelectionMode.MULTI_SELECTION_MODE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The title passes the action LiveData as the last argument, while the subtitle passes
            // the count text as the second; the remaining arguments are null.
            BindingAdaptersKt.bindMutableText(this.titleView, null, null, ViewModelTagState);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdaptersKt.bindMutableText(this.subtitleView, ViewModelCountText, null, null);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Case 3 is confirm, 1 the icon, 2 cancel; a null fragment or view model makes the click
        // do nothing.
        switch (sourceId) {
            case 3: {
                TagListActionsFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onConfirmClicked();
                }
                break;
            }
            case 1: {
                MainNavigationViewModel MainViewModel = this.mainViewModel;
                if (MainViewModel != null) {
                    MainViewModel.navigateBack();
                }
                break;
            }
            case 2: {
                TagListActionsFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onCancelClicked();
                }
                break;
            }
        }
    }
}
