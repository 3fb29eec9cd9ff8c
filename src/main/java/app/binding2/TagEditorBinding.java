/*
 * Binds the tag editor screen. A fragment supplies three picker adapters and handles two clicks, a
 * main navigation view model goes to the included action bar, and a TagViewModel drives the photo
 * editor, texts, colors, sizes and visibility through seven observed LiveData values. Two included
 * layouts, the action bar and the geo information container, have their own bindings, and both
 * receive the TagViewModel. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then re-registers and re-applies only the groups whose bits are set, and
 * ends by rebinding both includes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import app.ui.binding.TagBindingsKt;
import app.tag.model.Tag;
import app.tags.model.ColorPickerAdapter;
import app.tags.model.SizePickerAdapter;
import app.tags.model.ToolPickerAdapter;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagEditorFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;
import corp.gps.gpsphoto.utils.editor.PhotoEditorView;

public class TagEditorBinding extends TagEditorFragmentBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // 16 slots; the root, view 0, includes the action bar at slot 12, and view 2 includes the
        // geo information container at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_tag_editor"},
            new int[] {12},
            new int[] {R.layout.action_bar_tag_editor});
        sIncludes.setIncludes(2, 
            new String[] {"container_geo_for_photo_information"},
            new int[] {13},
            new int[] {R.layout.container_geo_for_photo_information});
        // image_container and back_ring are found by id at slots 14 and 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 14);
        sViewsWithIds.put(R.id.back_ring, 15);
    }
    
    
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 action bar binding, 0x2 to 0x80 the LiveData in slots 1 to 7 (bit equals 1 shifted
     * left by the slot), 0x100 fragment, 0x200 viewModel, 0x400 tagViewModel, 0x800 full refresh.
     * The all-ones start is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ImageView mboundView10;
    /**
     * The geo container's binding is held only here; the action bar binding is the inherited
     * editorInclude.
     */
    private final TagItemBinding mboundView13;
    private final RoundedImageView mboundView6;

    public TagEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TagEditorBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // 8 observable slots: 0 for the action bar binding and 1 to 7 for the TagViewModel
        // LiveData values.
        super(bindingComponent, root, 8
                , (TagEditorBinding2) bindings[12]
                , (RoundedImageView) bindings[15]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[14]
                , (PhotoEditorView) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[11]
                );
        this.colorPicker.setTag(null);
        this.contentLayout.setTag(null);
        this.colorLayout.setTag(null);
        this.geoInfoContainer.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TagItemBinding) bindings[13];
        // Registers the geo binding as a child of this binding.
        setContainedBinding(this.mboundView13);
        this.mboundView6 = (RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.photoEditor.setTag(null);
        this.selectToolLayout.setTag(null);
        this.sizePicker.setTag(null);
        this.nameText.setTag(null);
        this.timesText.setTag(null);
        this.toolPicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Schedules the first pass, with every mask matching.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask, so setting it alone forces a full pass; each include
                // keeps its own flags and is invalidated separately below.
                mDirtyFlags = 0x800L;
        }
        editorInclude.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include also counts as pending here.
        if (editorInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 2, 1 and 4 select fragment, viewModel and tagViewModel; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((TagEditorFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setTagViewModel((TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks 0x100 and notifies id 2; its three adapters are read only in the
     * next executeBindings.
     */
    @Override
    public void setFragment(TagEditorFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTagViewModel(TagViewModel TagViewModel) {
        this.tagViewModel = TagViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument of updateLiveDataRegistration in
        // executeBindings; for example, a change in slot 6 lands as bit 0x40 even though the
        // handlers below are declared in a different order.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarBinding((TagEditorBinding2) object, fieldId);
            case 1 :
                return onChangeTagViewModelGetEditable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTagViewModelGetSelectedTab((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeTagViewModelGetProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeTagViewModelGetTag((androidx.lifecycle.MutableLiveData<Tag>) object, fieldId);
            case 5 :
                return onChangeTagViewModelGetLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeTagViewModelGetCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeTagViewModelIsVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarBinding(TagEditorBinding2 ActionBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask tests 0x1. This bit only schedules a pass, and
                    // executeBindingsOn(editorInclude) at its end does the work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelGetEditable(androidx.lifecycle.MutableLiveData<Boolean> TagViewModelGetEditable, int fieldId) {
        // Only fieldId 0, the whole-value change, marks a bit; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelGetSelectedTab(androidx.lifecycle.MutableLiveData<Integer> TagViewModelGetSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelGetCount(androidx.lifecycle.MutableLiveData<Integer> TagViewModelGetCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelGetTag(androidx.lifecycle.MutableLiveData<Tag> TagViewModelGetTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelGetLoading(androidx.lifecycle.MutableLiveData<Boolean> TagViewModelGetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelGetProgress(androidx.lifecycle.MutableLiveData<Integer> TagViewModelGetProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelIsVisible(androidx.lifecycle.MutableLiveData<Boolean> TagViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving during the pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagEditorFragment fragment = this.fragment;
        MainNavigationViewModel viewModel = this.viewModel;
        TagViewModel tagViewModel = this.tagViewModel;
        // 0x900 matches a new fragment or a full refresh; only then are the three adapters
        // fetched, otherwise they stay null and go unused.
        long fragmentFlags = dirtyFlags & 0x900L;
        ColorPickerAdapter fragmentColorPickerAdapter;
        ToolPickerAdapter fragmentToolPickerAdapter;
        SizePickerAdapter fragmentSizePickerAdapter;
        if (fragmentFlags != 0 && fragment != null) {
            fragmentColorPickerAdapter = fragment.getColorPickerAdapter();
            fragmentToolPickerAdapter = fragment.getToolPickerAdapter();
            fragmentSizePickerAdapter = fragment.getSizePickerAdapter();
        } else {
            fragmentColorPickerAdapter = null;
            fragmentToolPickerAdapter = null;
            fragmentSizePickerAdapter = null;
        }
        // 0xa00 matches a new main view model or a full refresh.
        long viewModelFlags = dirtyFlags & 0xa00L;
        androidx.lifecycle.MutableLiveData<Boolean> tagViewModelGetEditable;
        androidx.lifecycle.MutableLiveData<Integer> tagViewModelGetSelectedTab;
        androidx.lifecycle.MutableLiveData<Integer> tagViewModelGetProgress;
        androidx.lifecycle.MutableLiveData<Integer> tagViewModelGetCount;
        androidx.lifecycle.MutableLiveData<Boolean> tagViewModelIsVisible;
        LiveData tagViewModelGetTag;
        androidx.lifecycle.MutableLiveData<Boolean> tagViewModelGetLoading;
        Tag tagViewModelTagValue;

        // 0xcfe covers bits 0x2 to 0x80, the TagViewModel and full refresh, but not 0x1, 0x100 or
        // 0x200. Example: dirtyFlags 0x100 from setFragment skips this block and leaves every
        // LiveData local null, and each view update that uses them fails its own mask.
        if ((dirtyFlags & 0xcfeL) != 0) {
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (tagViewModel != null) {
                            tagViewModelGetEditable = tagViewModel.getStampVisible();
                        } else {
                            tagViewModelGetEditable = null;
                        }
                        // Slot 1 follows getStampVisible and comes back as bit 0x2; a null view
                        // model or LiveData removes the observer.
                        updateLiveDataRegistration(1, tagViewModelGetEditable);
                        if (tagViewModelGetEditable != null) {
                            tagViewModelGetEditable.getValue();
                        }
                } else {
                        tagViewModelGetEditable = null;
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (tagViewModel != null) {
                            // Slot 2 follows getCurrentSize as bit 0x4 and feeds the width binding
                            // of mboundView6.
                            tagViewModelGetSelectedTab = tagViewModel.getCurrentSize();
                        } else {
                            tagViewModelGetSelectedTab = null;
                        }
                        updateLiveDataRegistration(2, tagViewModelGetSelectedTab);
                        if (tagViewModelGetSelectedTab != null) {
                            tagViewModelGetSelectedTab.getValue();
                        }
                } else {
                        tagViewModelGetSelectedTab = null;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (tagViewModel != null) {
                            // Slot 3 here and slot 6 below both take getCurrentColorId; if it
                            // returns the same LiveData each time, one value change marks both 0x8
                            // and 0x40 and re-runs both bindColor calls.
                            tagViewModelGetProgress = tagViewModel.getCurrentColorId();
                        } else {
                            tagViewModelGetProgress = null;
                        }
                        updateLiveDataRegistration(3, tagViewModelGetProgress);
                        if (tagViewModelGetProgress != null) {
                            tagViewModelGetProgress.getValue();
                        }
                } else {
                        tagViewModelGetProgress = null;
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (tagViewModel != null) {
                            tagViewModelGetTag = tagViewModel.getTagLiveData();
                        } else {
                            tagViewModelGetTag = null;
                        }
                        updateLiveDataRegistration(4, tagViewModelGetTag);
                        if (tagViewModelGetTag != null) {
                            // tagViewModelGetTag is declared as a raw LiveData, so its value is
                            // cast to Tag for the name and time bindings.
                            tagViewModelTagValue = (Tag) tagViewModelGetTag.getValue();
                        } else {
                            tagViewModelTagValue = null;
                        }
                } else {
                        tagViewModelGetTag = null;
                        tagViewModelTagValue = null;
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        // Slot 5 follows getColorPickerVisible as bit 0x20.
                        if (tagViewModel != null) {
                            tagViewModelGetLoading = tagViewModel.getColorPickerVisible();
                        } else {
                            tagViewModelGetLoading = null;
                        }
                        updateLiveDataRegistration(5, tagViewModelGetLoading);
                        if (tagViewModelGetLoading != null) {
                            tagViewModelGetLoading.getValue();
                        }
                } else {
                        tagViewModelGetLoading = null;
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (tagViewModel != null) {
                            tagViewModelGetCount = tagViewModel.getCurrentColorId();
                        } else {
                            tagViewModelGetCount = null;
                        }
                        updateLiveDataRegistration(6, tagViewModelGetCount);
                        if (tagViewModelGetCount != null) {
                            tagViewModelGetCount.getValue();
                        }
                } else {
                        tagViewModelGetCount = null;
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (tagViewModel != null) {
                            // Slot 7 follows getToolPickerVisible as bit 0x80 and feeds
                            // toolPicker's visibility binding.
                            tagViewModelIsVisible = tagViewModel.getToolPickerVisible();
                        } else {
                            tagViewModelIsVisible = null;
                        }
                        updateLiveDataRegistration(7, tagViewModelIsVisible);
                        if (tagViewModelIsVisible != null) {
                            tagViewModelIsVisible.getValue();
                        }
                } else {
                        tagViewModelIsVisible = null;
                }
        } else {
                tagViewModelGetLoading = null;
                tagViewModelGetCount = null;
                tagViewModelGetSelectedTab = null;
                tagViewModelGetEditable = null;
                tagViewModelGetProgress = null;
                tagViewModelGetTag = null;
                tagViewModelTagValue = null;
                tagViewModelIsVisible = null;
        }
        // The action bar gets the fragment and each picker gets its adapter, all null when no
        // fragment is set.
        if (fragmentFlags != 0) {
            this.editorInclude.setFragment(fragment);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.colorPicker, 0, fragmentColorPickerAdapter, false);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.sizePicker, 0, fragmentSizePickerAdapter, true);
            BindingAdaptersKt.bindRecyclerViewAdapter(this.toolPicker, 0, fragmentToolPickerAdapter, false);
        }
        if (viewModelFlags != 0) {
            this.editorInclude.setMainModel(viewModel);
        }
        // A new TagViewModel or a full refresh hands it to both included bindings.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.editorInclude.setTagModel(tagViewModel);
            this.mboundView13.setTagModel(tagViewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // One LiveData, from getColorPickerVisible, drives both the color picker and the size
            // picker.
            BindingAdaptersKt.bindMutableVisibility(this.colorPicker, null, tagViewModelGetLoading);
            BindingAdaptersKt.bindMutableVisibility(this.sizePicker, null, tagViewModelGetLoading);
        }
        // Both listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {
            this.colorLayout.setOnClickListener(mCallback1);
            this.selectToolLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.geoInfoContainer, null, tagViewModelGetEditable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            BindingAdaptersKt.bindColor(this.mboundView10, (Integer) null, tagViewModelGetCount);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The same LiveData is passed as both arguments of bindLayoutWidth.
            BindingAdaptersKt.bindLayoutWidth(this.mboundView6, tagViewModelGetSelectedTab, tagViewModelGetSelectedTab);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The casts choose which bindColor overload is called.
            BindingAdaptersKt.bindColor((ImageView) this.mboundView6, (Integer) null, tagViewModelGetProgress);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                // photoEditor receives the LiveData itself, while the two texts receive the Tag
                // value read above; all three re-run when the tag value, the view model or
                // everything changes.
                TagBindingsKt.bindPhotoToEdit(this.photoEditor, tagViewModelGetTag);
                TagBindingsKt.bindTagName(this.nameText, tagViewModelTagValue, null);
                TagBindingsKt.bindTagTime(this.timesText, tagViewModelTagValue, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingAdaptersKt.bindMutableVisibility(this.toolPicker, null, tagViewModelIsVisible);
        }
        // Runs after the includes received the fragment and models above, so they bind this pass's
        // values, the action bar first and then the geo container.
        executeBindingsOn(editorInclude);
        executeBindingsOn(mboundView13);
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time, and with none set the click is dropped; source 2
        // comes from selectToolLayout and source 1 from colorLayout.
        switch(sourceId) {
            case 2: {
                TagEditorFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onSelectToolClick();
                }
                break;
            }
            case 1: {
                TagEditorFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onColorDotClick();
                }
                break;
            }
        }
    }
}
