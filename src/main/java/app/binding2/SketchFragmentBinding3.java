/*
 * Binds a screen with a search view, a RecyclerView fed from an AllSketchFragment adapter, header
 * text buttons that call back into that fragment, and several views driven by five LiveData
 * sources taken from a SketchViewModel. Setters and LiveData observers each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and refetches only
 * the sources whose own bit or the model's bit is set. It re-registers observers on those sources
 * and hands each one to a binding adapter, so later emissions flow back through onFieldChange
 * without the model being set again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tag.model.Tag;
import app.tags.model.TagAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.AllSketchFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public class SketchFragmentBinding3 extends SketchFragmentBinding2 implements ClickHandler.Listener {

    /**
     * No layouts are included; all 14 slots are plain views.
     */
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDE = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Four views are found by id and placed in slots 10 to 13; the other slots of the 14-slot
        // array come from the layout's binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider, 10);
        VIEW_IDS.put(R.id.waiting, 11);
        VIEW_IDS.put(R.id.status_information_container, 12);
        VIEW_IDS.put(R.id.upload_status_hint, 13);
    }

    private final ConstraintLayout container;

    private final AppCompatTextView title;

    private final AppCompatTextView sortButton;

    private final AppCompatTextView uploadButton;

    private final ConstraintLayout statusContainer;

    /**
     * Click listener for title, source id 1.
     */
    private final View.OnClickListener mCallback4;

    /**
     * Click listener for uploadButton, source id 3.
     */
    private final View.OnClickListener mCallback6;

    /**
     * Click listener for sortButton, source id 2.
     */
    private final View.OnClickListener mCallback5;

    /**
     * Bits 0x1 to 0x10 mirror LiveData local fields 0 to 4; 0x20 is the fragment, 0x80 the
     * SketchViewModel, and 0x100 means rebind all.
     */
    private long mDirtyFlags = -1;

    public SketchFragmentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, EMPTY_INCLUDE, VIEW_IDS));
    }

    private SketchFragmentBinding3(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 5 reserves observed local fields 0 to 4, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[3]
                , (View) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (SearchView) bindings[1]
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        // Clears the binding tags that were only needed to locate these views.
        this.rootLayout.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.title = (AppCompatTextView) bindings[4];
        this.title.setTag(null);
        this.sortButton = (AppCompatTextView) bindings[5];
        this.sortButton.setTag(null);
        this.uploadButton = (AppCompatTextView) bindings[6];
        this.uploadButton.setTag(null);
        this.statusContainer = (ConstraintLayout) bindings[7];
        this.statusContainer.setTag(null);
        this.imageView.setTag(null);
        this.searchView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 3);
        mCallback5 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the rebind-all bit is set. Every mask in executeBindings includes 0x100, so the
            // first pass binds every view and registers every source.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setSketchViewModel((AllSketchFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setSketchItemModel((SketchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainNavigationViewModel MainViewModel) {
    }

    @Override
    public void setSketchViewModel(@Nullable AllSketchFragment SketchViewModel) {
        // Bit 0x20 only reaches the adapter mask 0x120, so a new fragment rebinds the RecyclerView
        // and nothing else; clicks read the fragment at tap time.
        this.sketchViewModel = SketchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSketchItemModel(@Nullable SketchViewModel SketchItemModel) {
        this.sketchItemModel = SketchItemModel;
        synchronized (this) {
            // Bit 0x80 is in every LiveData mask, so a new model refetches and re-registers all
            // five sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration, so each emission lands
        // in the handler for the source registered under that id.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onStatusChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onSelectionChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        // Only field id 0 marks the bit; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<Tag> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectionChanged(androidx.lifecycle.MutableLiveData<Integer> Selection, int fieldId) {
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
            // Taking and clearing the bits under the lock means changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllSketchFragment sketchViewModel = this.sketchViewModel;
        SketchViewModel sketchItemModel = this.sketchItemModel;
        // 0x120 matches a new fragment or a full rebind; with a null fragment the RecyclerView
        // gets a null adapter.
        long adapterDirtyFlags = 0x120L & dirtyFlags;
        // read sketchViewModel.adapterSketch
        TagAdapter sketchViewModelAdapterSketch = adapterDirtyFlags != 0 && sketchViewModel != null ? sketchViewModel.getAdapterSketch() : null;
        androidx.lifecycle.MutableLiveData<String> sketchItemModelTitle;
        androidx.lifecycle.MutableLiveData<Integer> sketchItemModelStatus;
        androidx.lifecycle.MutableLiveData<Boolean> sketchItemModelIsLoading;
        androidx.lifecycle.MutableLiveData<Integer> sketchItemModelSelectionCount;
        LiveData sketchItemModelCurrentTag;

        // 0x19f is the union of the five source masks below, so the whole block is skipped when
        // only the fragment changed.
        if ((dirtyFlags & 0x19fL) != 0) {
            // 0x181 covers the model, its slot-0 source or a full rebind. Slot 0 holds the
            // LiveData returned by getStatus(), which is later shown in titleText.
            if ((dirtyFlags & 0x181L) != 0) {
                if (sketchItemModel != null) {
                    // read sketchItemModel.title
                    sketchItemModelTitle = sketchItemModel.getStatus();
                } else {
                    sketchItemModelTitle = null;
                }
                // Swaps the slot-0 observer to this LiveData, or drops it when null, so later
                // emissions arrive through onTitleChanged.
                updateLiveDataRegistration(0, sketchItemModelTitle);

                if (sketchItemModelTitle != null) {
                    // read sketchItemModel.title.getValue()
                    String sketchItemModelTitleGetValue = sketchItemModelTitle.getValue();
                }
            } else {
                sketchItemModelTitle = null;
            }
            // 0x182 covers slot 1, the getDefaultVisibility() source that later drives the search
            // view's visibility.
            if ((dirtyFlags & 0x182L) != 0) {
                if (sketchItemModel != null) {
                    // read sketchItemModel.status
                    sketchItemModelStatus = sketchItemModel.getDefaultVisibility();
                } else {
                    sketchItemModelStatus = null;
                }
                // Re-registers slot 1; onCountChanged then receives its emissions as bit 0x2.
                updateLiveDataRegistration(1, sketchItemModelStatus);

                if (sketchItemModelStatus != null) {
                    // read sketchItemModel.status.getValue()
                    Integer sketchItemModelGetStatusGetValue = sketchItemModelStatus.getValue();
                }
            } else {
                sketchItemModelStatus = null;
            }
            // Slot 2 holds getCurrentTag(), which is later shown on imageView.
            if ((dirtyFlags & 0x184L) != 0) {
                if (sketchItemModel != null) {
                    // read sketchItemModel.currentTag
                    sketchItemModelCurrentTag = sketchItemModel.getCurrentTag();
                } else {
                    sketchItemModelCurrentTag = null;
                }
                // Re-registers slot 2; its emissions set 0x4 through onStatusChanged.
                updateLiveDataRegistration(2, sketchItemModelCurrentTag);

                if (sketchItemModelCurrentTag != null) {
                    // read sketchItemModel.currentTag.getValue()
                    Tag sketchItemModelCurrentTagGetValue = (Tag) sketchItemModelCurrentTag.getValue();
                }
            } else {
                sketchItemModelCurrentTag = null;
            }
            // Slot 3 holds isLoading(), which later drives statusContainer's visibility.
            if ((dirtyFlags & 0x188L) != 0) {
                if (sketchItemModel != null) {
                    // read sketchItemModel.isLoading()
                    sketchItemModelIsLoading = sketchItemModel.isLoading();
                } else {
                    sketchItemModelIsLoading = null;
                }
                // Slot 3 emissions set 0x8 through onLoadingChanged.
                updateLiveDataRegistration(3, sketchItemModelIsLoading);

                if (sketchItemModelIsLoading != null) {
                    // read sketchItemModel.isLoading().getValue()
                    Boolean sketchItemModelIsLoadingGetValue = sketchItemModelIsLoading.getValue();
                }
            } else {
                sketchItemModelIsLoading = null;
            }
            // Slot 4 holds getSelectionVisibility(), which later drives rootLayout's visibility.
            if ((dirtyFlags & 0x190L) != 0) {
                if (sketchItemModel != null) {
                    // read sketchItemModel.selectionCount
                    sketchItemModelSelectionCount = sketchItemModel.getSelectionVisibility();
                } else {
                    sketchItemModelSelectionCount = null;
                }
                // Slot 4 emissions set 0x10 through onSelectionChanged.
                updateLiveDataRegistration(4, sketchItemModelSelectionCount);

                if (sketchItemModelSelectionCount != null) {
                    // read sketchItemModel.selectionCount.getValue()
                    Integer sketchItemModelSelectionCountGetValue = sketchItemModelSelectionCount.getValue();
                }
            } else {
                sketchItemModelSelectionCount = null;
            }
        } else {
            // No source bit or model bit is set, so none of these values is used below; the nulls
            // only satisfy definite assignment.
            sketchItemModelSelectionCount = null;
            sketchItemModelTitle = null;
            sketchItemModelStatus = null;
            sketchItemModelIsLoading = null;
            sketchItemModelCurrentTag = null;
        }
        // Example: when the slot-4 LiveData emits, onSelectionChanged sets 0x10. This pass then
        // refetches only that source and rebinds only rootLayout, since 0x10 misses 0x181, 0x182,
        // 0x184 and 0x188.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.rootLayout, sketchItemModelSelectionCount, null);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.title.setOnClickListener(mCallback4);
            this.sortButton.setOnClickListener(mCallback5);
            this.uploadButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.statusContainer, null, sketchItemModelIsLoading);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Only the current-tag LiveData varies here; the other arguments are constant.
            BindingAdaptersKt.bindMutableTag(this.imageView, null, null, sketchItemModelCurrentTag, false, 12, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.searchView, sketchItemModelStatus, null);
        }
        // The adapter is read from the fragment, not from the SketchViewModel.
        if (adapterDirtyFlags != 0) {
            BindingAdaptersKt.bindRecyclerViewAdapter(this.recyclerView, 0, sketchViewModelAdapterSketch, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The LiveData itself is passed, not a value read here.
            BindingAdaptersKt.bindMutableText(this.titleText, sketchItemModelTitle, null, null);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sketchViewModel
        AllSketchFragment sketchViewModel = this.sketchViewModel;
        // sketchViewModel != null
        boolean sketchViewModelJavaLangObjectNull = false;
        // sketchViewModel != null
        boolean sketchViewModelJavaLangObjectNull1 = false;
        // sketchViewModel != null
        boolean sketchViewModelJavaLangObjectNull2 = false;


        // Each source id calls a different fragment action; a tap while no fragment is set does
        // nothing.
        switch (sourceId) {
            case 1: {
                // The fragment is read at tap time, so a later setSketchViewModel takes effect
                // without reattaching listeners.
                sketchViewModelJavaLangObjectNull1 = (sketchViewModel) != (null);
                if (sketchViewModelJavaLangObjectNull1) {



                    sketchViewModel.onExportPhotoClick();
                }
                break;
            }
            case 2: {
                sketchViewModelJavaLangObjectNull = (sketchViewModel) != (null);
                if (sketchViewModelJavaLangObjectNull) {



                    sketchViewModel.deleteTags();
                }
                break;
            }
            case 3: {
                sketchViewModelJavaLangObjectNull2 = (sketchViewModel) != (null);
                if (sketchViewModelJavaLangObjectNull2) {



                    sketchViewModel.startCreateNewNote();
                }
                break;
            }
        }
    }
}
