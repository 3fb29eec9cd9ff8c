/*
 * Binds the tag list screen to a TagsListFragment, held as listViewModel, and a TagListViewModel.
 * The fragment supplies the RecyclerView adapter and three click actions. The view model supplies
 * five LiveData values, each observed under its own local id 0 to 4 and bound to one view. Setters
 * and LiveData callbacks set dirty bits under the lock and request a rebind. executeBindings takes
 * and clears the bits, then refetches, re-observes and rebinds only the LiveData whose own bit, a
 * new view model or invalidate-all is set. With no included layouts, all pending state lives in
 * this binding alone.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsListFragment;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import app.tag.model.Tag;
import app.tags.model.TagAdapter;
import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;

public class TagsBinding2 extends TagsListBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions; they go into slots 10 to 13 of the 14-slot
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.waiting, 11);
        sViewsWithIds.put(R.id.status_information_container, 12);
        sViewsWithIds.put(R.id.upload_status_hint, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mStatusContainer;
    @NonNull
    private final AppCompatTextView mDeleteButton;
    @NonNull
    private final AppCompatTextView mAddButton;
    @NonNull
    private final AppCompatTextView mSearchTitle;
    /**
     * Handler ids 1 to 3 are the sourceId values onClick switches on. executeBindings attaches
     * them to mSearchTitle, mAddButton and mDeleteButton in that order.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 title, 0x2 count, 0x4 tagsState, 0x8 export running, 0x10 list visibility, 0x20
     * listViewModel, 0x80 tagsViewModel, 0x100 invalidate all. Every bit stays set until
     * invalidateAll assigns 0x100.
     */
    private long mDirtyFlags = -1;

    public TagsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
        // mapBindings fills 14 slots from the layout's binding tags and sViewsWithIds. sIncludes
        // is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TagsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                         View root, @Nullable Object[] bindings) {
        // 5 is the count of observed local fields, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.SearchView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
        );
        // Clearing each bound view's tag removes the marker that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mSearchTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mSearchTitle.setTag(null);
        this.mAddButton = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mAddButton.setTag(null);
        this.mDeleteButton = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mDeleteButton.setTag(null);
        this.mStatusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mStatusContainer.setTag(null);
        this.searchIcon.setTag(null);
        this.searchView.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Leaves only bit 0x100 set, so the first pass fetches every LiveData, attaches the
        // listeners and sets the adapter.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 takes a TagsListFragment and stores it as listViewModel; ids 1 and 4 go to the
        // other setters, and any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setListViewModel((TagsListFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setTagsViewModel((TagListViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable TagsListFragment listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            // Bit 0x20 is only in mask 0x120, so the next pass re-reads the adapter and rebinds
            // the RecyclerView while leaving the LiveData untouched. Clicks read the field
            // directly, so they use the new fragment without waiting for that pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel) {
    }

    @Override
    public void setTagsViewModel(@Nullable TagListViewModel tagsViewModel) {
        this.tagsViewModel = tagsViewModel;
        synchronized (this) {
            // Bit 0x80 is in the outer mask 0x19f and in all five LiveData masks, so the next pass
            // refetches and re-observes every LiveData from the new model. The adapter is not
            // rebound, because 0x80 & 0x120 is zero.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listViewModel
        TagsListFragment listViewModel = this.listViewModel;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull = false;
        // listViewModel
        TagsListFragment listViewModel1 = this.listViewModel;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull1 = false;
        // listViewModel
        TagsListFragment listViewModel2 = this.listViewModel;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull2 = false;


        // Case 1 comes from mSearchTitle and calls onExportPhotoClick, 2 from mAddButton calls
        // addToFileClick, and 3 from mDeleteButton calls deleteTags. Each case uses a local copy
        // taken on entry, so a concurrent setListViewModel cannot null it between the check and
        // the call; when it is null, the click is ignored.
        switch (sourceId) {
            case 1: {
                // listViewModel != null
                listViewModelJavaLangObjectNull2 = (listViewModel1) != (null);
                if (listViewModelJavaLangObjectNull2) {
                    listViewModel1.onExportPhotoClick();
                }
                break;
            }
            case 2: {
                // listViewModel != null
                listViewModelJavaLangObjectNull1 = (listViewModel2) != (null);
                if (listViewModelJavaLangObjectNull1) {
                    listViewModel2.addToFileClick();
                }
                break;
            }
            case 3: {
                // listViewModel != null
                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {
                    listViewModel.deleteTags();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 sits in every mask of executeBindings and so
            // covers any earlier bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's bits matter, since there are no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the id passed to updateLiveDataRegistration in
        // executeBindings: 0 getPageCounterText, 1 getEmptyVisibility, 2 getCurrentTag, 3
        // getEnabledFlag, 4 getListVisibility. Each handler sets the bit of the same number (0x1
        // to 0x10) for fieldId 0 and returns false for any other field id.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeTagsStateLiveData((androidx.lifecycle.LiveData<Tag>) object, fieldId);
            case 3:
                return onChangeStatusVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeEmptyVisibilityLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountLiveData(androidx.lifecycle.LiveData<java.lang.Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagsStateLiveData(androidx.lifecycle.LiveData<Tag> TagsStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusVisibleLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> StatusVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyVisibilityLiveData(androidx.lifecycle.LiveData<java.lang.Integer> EmptyVisibilityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a callback arriving mid-pass sets bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        androidx.lifecycle.LiveData<java.lang.String> tagsViewModelTitleLiveData = null;
        corp.gps.gpsphoto.ui.main.tags.TagsListFragment listViewModel = this.listViewModel;
        corp.gps.gpsphoto.ui.main.tags.TagListViewModel tagsViewModel = this.tagsViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> tagsViewModelCountLiveData = null;
        Tag tagsViewModelTagsStateLiveDataPublicValue = null;
        TagAdapter listViewModelAdapterTag = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tagsViewModelStatusVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> tagsViewModelEmptyVisibilityLiveData = null;
        androidx.lifecycle.LiveData<Tag> tagsViewModelTagsStateLiveData = null;

        // local field variables derived from fields
        boolean listViewModelJavaLangObjectNull = false;

        // everything runs within conditionals that check for changes in fields.
        if ((dirtyFlags & 0x120L) != 0) {
            // A null listViewModel leaves the adapter null, and that null is still passed to
            // bindRecyclerViewAdapter.
            listViewModelJavaLangObjectNull = (listViewModel == null);
            if (!listViewModelJavaLangObjectNull) {
                listViewModelAdapterTag = listViewModel.getAdapterTag();
            }
        }
        // Outer mask 0x19f is the union of the five inner masks, each being one LiveData bit plus
        // 0x180 (new view model or invalidate-all). Example: the enabled-flag LiveData fires and
        // sets 0x8; 0x8 & 0x19f passes, only the 0x188 block refetches, and later only
        // mStatusContainer rebinds.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (tagsViewModel != null) {
                    tagsViewModelTitleLiveData = tagsViewModel.getPageCounterText();
                }
                // Registering again on each pass moves the observer to the current model's
                // LiveData. With a null model this registers null and stops observing the old
                // LiveData; the four blocks below follow the same pattern.
                updateLiveDataRegistration(0, tagsViewModelTitleLiveData);
                if (tagsViewModelTitleLiveData != null) {
                    java.lang.String tagsViewModelTitleLiveDataValue = tagsViewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (tagsViewModel != null) {
                    tagsViewModelCountLiveData = tagsViewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(1, tagsViewModelCountLiveData);
                if (tagsViewModelCountLiveData != null) {
                    java.lang.Integer tagsViewModelCountLiveDataValue = tagsViewModelCountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (tagsViewModel != null) {
                    tagsViewModelTagsStateLiveData = tagsViewModel.getCurrentTag();
                }
                updateLiveDataRegistration(2, tagsViewModelTagsStateLiveData);
                if (tagsViewModelTagsStateLiveData != null) {
                    tagsViewModelTagsStateLiveDataPublicValue = tagsViewModelTagsStateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (tagsViewModel != null) {
                    tagsViewModelStatusVisibleLiveData = tagsViewModel.getEnabledFlag();
                }
                updateLiveDataRegistration(3, tagsViewModelStatusVisibleLiveData);
                if (tagsViewModelStatusVisibleLiveData != null) {
                    java.lang.Boolean tagsViewModelStatusVisibleLiveDataValue = tagsViewModelStatusVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (tagsViewModel != null) {
                    tagsViewModelEmptyVisibilityLiveData = tagsViewModel.getListVisibility();
                }
                updateLiveDataRegistration(4, tagsViewModelEmptyVisibilityLiveData);
                if (tagsViewModelEmptyVisibilityLiveData != null) {
                    java.lang.Integer tagsViewModelEmptyVisibilityLiveDataValue = tagsViewModelEmptyVisibilityLiveData.getValue();
                }
            }
        }

        // Every bind below uses the same mask as its fetch above, so a view is rebound only when
        // its local was filled in this pass. Integer LiveData go in the second argument of
        // bindMutableVisibility and Boolean ones in the third.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.rootLayout, tagsViewModelEmptyVisibilityLiveData, null);
        }
        // Listeners are attached only under invalidate-all, since the handler objects never change
        // after construction.
        if ((dirtyFlags & 0x100L) != 0) {
            // Listener
            this.mSearchTitle.setOnClickListener(mCallback1);
            this.mAddButton.setOnClickListener(mCallback2);
            this.mDeleteButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.mStatusContainer, null, tagsViewModelStatusVisibleLiveData);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdaptersKt.bindMutableTag(this.searchIcon, null, null, tagsViewModelTagsStateLiveData, false, 12, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // searchView follows the LiveData registered at id 1, read from getEmptyVisibility.
            BindingAdaptersKt.bindMutableVisibility(this.searchView, tagsViewModelCountLiveData, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 0, listViewModelAdapterTag, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // emptyText shows the getPageCounterText LiveData registered at id 0.
            BindingAdaptersKt.bindMutableText(this.emptyText, tagsViewModelTitleLiveData, null, null);
        }
    }
}
