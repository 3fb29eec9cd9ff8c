/*
 * Concrete binding for a tag preview screen that combines two included layouts with its own
 * outline, icon, title and subtitle views. Setters for the fragment, the main navigation view
 * model and the tag view model each set a dirty bit and request a rebind, and two LiveData from
 * the tag view model are observed through onFieldChange. executeBindings forwards the variables to
 * the included bindings, binds visibility and tag details from the LiveData values, and finally
 * runs the included bindings' own passes. hasPendingBindings and invalidateAll extend to both
 * included bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding3.BindingAdaptersKt;
import app.ui.binding.TagBindingsKt;
import app.tag.model.Tag;
import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.enums.DateFormats;
import corp.gps.gpsphoto.ui.main.tag.TagPreviewFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;
import corp.gps.gpsphoto.utils.editor.text.OutlineTextView;

public class TagPreviewBinding2 extends TagPreviewBinding implements ClickHandler.Listener {

    /**
     * The bindings array has eight slots. The root at slot 0 includes the action bar layout, whose
     * binding lands in slot 6, and the view at slot 2 includes the geo information container,
     * bound into slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES_TAG = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES_TAG.setIncludes(0, new String[]{"action_bar_tag_preview"}, new int[]{6},
                new int[]{R.layout.action_bar_tag_preview});
        INCLUDES_TAG.setIncludes(2, new String[]{"container_geo_for_photo_information"}, new int[]{7},
                new int[]{R.layout.container_geo_for_photo_information});
        VIEW_IDS = null;
    }

    /**
     * Bit meanings: 1 is the visible-flag LiveData, 2 the action bar binding, 4 the geo
     * information binding, 8 the tag LiveData, 16 the fragment, 32 the main view model, 64 the tag
     * view model and 128 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TagPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES_TAG, VIEW_IDS));
    }

    private TagPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed field slots match the cases in onFieldChange, and slots 6 and 7 are passed
        // on as the two included bindings.
        super(bindingComponent, root, 4, (TagPreviewBinding3) bindings[6], (ConstraintLayout) bindings[0],
                (TagItemBinding) bindings[7], (ConstraintLayout) bindings[2], (OutlineTextView) bindings[5],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.layoutContent.setTag((Object) null);
        this.layoutOutline.setTag((Object) null);
        this.outlineText.setTag((Object) null);
        this.imageIcon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.setRootTag(root);
        // There is a single click callback with id 1, so onClick ignores its id.
        this.previewClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setFragment(TagPreviewFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 16 feeds mask 144, which forwards the fragment to the toolbar binding.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    private final View.OnClickListener previewClickListener;

    @Override
    public final void onClick(int sourceId, View viewInstance) {
        TagPreviewFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onBackClick();
        }
    }

    @Override
    public void setMainViewModel(MainNavigationViewModel viewModel) {
        this.mainViewModel = viewModel;
        synchronized (this) {
            // Bit 32 feeds mask 160, which passes the model on to the toolbar binding.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTagViewModel(TagViewModel viewModel) {
        this.tagViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is part of masks 192, 193 and 200. A new tag view model therefore reruns
            // every tag-driven branch: both LiveData registrations, the visibility, the toolbar
            // and button bar models and the tag text.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, since they run as part of this
            // binding's pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included bindings are invalidated too, then one rebind is requested. The value
            // 128 alone satisfies every mask in executeBindings.
            this.mDirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        this.buttonBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setFragment((TagPreviewFragment) value);
        } else if (1 == variableId) {
            this.setMainViewModel((MainNavigationViewModel) value);
        } else if (4 == variableId) {
            this.setTagViewModel((TagViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 are the LiveData registered in executeBindings, and slots 1 and 2 map to
        // the two included binding types. Each handler sets its bit only for field id 0.
        switch (localFieldId) {
            case 0:
                return this.onVisibleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onActionBarChanged((TagPreviewBinding3) object, fieldId);
            case 2:
                return this.onGeoInfoChanged((TagItemBinding) object, fieldId);
            case 3:
                return this.onItemDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onActionBarChanged(TagPreviewBinding3 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onGeoInfoChanged(TagItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onItemDataChanged(androidx.lifecycle.MutableLiveData<Tag> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change made during the pass is kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TagPreviewFragment fragment = this.fragment;
        MainNavigationViewModel mainVm = this.mainViewModel;
        TagViewModel dataViewModel = this.tagViewModel;
        long fragmentFlags = dirtyFlags & 144L;
        long mainViewModelFlags = dirtyFlags & 160L;

        androidx.lifecycle.MutableLiveData<Boolean> visibleLiveData;
        DateFormats currentTagFormat;
        Tag itemData;
        LiveData itemTagData;
        // Mask 201 is the union of the two LiveData branches below; when neither is marked, all
        // four locals stay null.
        if ((dirtyFlags & 201L) != 0L) {
            // Mask 193 means the visible flag changed, the tag view model changed or a full pass.
            // For example, a visible-flag emission gives flags 1, which enters here but skips the
            // 200 branch, so only the outline visibility is rebound.
            if ((dirtyFlags & 193L) != 0L) {
                if (dataViewModel != null) {
                    visibleLiveData = dataViewModel.getVisibleFlag();
                } else {
                    visibleLiveData = null;
                }

                // Registers slot 0 on the current LiveData, or drops the observer when there is no
                // view model.
                this.updateLiveDataRegistration(0, visibleLiveData);
                if (visibleLiveData != null) {
                    Boolean tagVisible = visibleLiveData.getValue();
                }
            } else {
                visibleLiveData = null;
            }

            if ((dirtyFlags & 200L) != 0L) {
                if (dataViewModel != null) {
                    // The date format is read as a plain value at this moment and is not
                    // registered as an observed field.
                    currentTagFormat = dataViewModel.getDateFormat().getValue();
                    itemTagData = dataViewModel.getTagLiveData();
                } else {
                    currentTagFormat = null;
                    itemTagData = null;
                }

                // Slot 3 follows the tag LiveData, and its value becomes itemData for the title
                // and time binders.
                this.updateLiveDataRegistration(3, itemTagData);
                if (itemTagData != null) {
                    itemData = (Tag) itemTagData.getValue();
                } else {
                    itemData = null;
                }
            } else {
                currentTagFormat = null;
                itemData = null;
                itemTagData = null;
            }
        } else {
            visibleLiveData = null;
            currentTagFormat = null;
            itemData = null;
            itemTagData = null;
        }

        if (mainViewModelFlags != 0L) {
            this.toolbar.setMainModel(mainVm);
        }

        if ((dirtyFlags & 192L) != 0L) {
            this.toolbar.setTagViewModel(dataViewModel);
            this.buttonBar.setTagModel(dataViewModel);
        }

        if (fragmentFlags != 0L) {
            this.toolbar.setFragment(fragment);
        }

        if ((dirtyFlags & 193L) != 0L) {
            BindingAdaptersKt.bindMutableVisibility(this.layoutOutline, null, visibleLiveData);
        }

        // Bit 128 is only set by invalidateAll, so the listener is attached on a full rebind.
        if ((dirtyFlags & 128L) != 0L) {
            this.outlineText.setOnClickListener(this.previewClickListener);
        }

        if ((dirtyFlags & 200L) != 0L) {
            // Icon, title and time are rebound together whenever mask 200 is marked. Title and
            // time get the tag value, while the icon gets the LiveData itself.
            BindingAdaptersKt.bindMutableTag(this.imageIcon, null,
                    null, itemTagData, false, 0,
                    true);
            TagBindingsKt.bindTagName(this.titleText, itemData, null);
            TagBindingsKt.bindTagTime(this.subtitleText, itemData, currentTagFormat);
        }

        // The included bindings run last, after the variables above were handed to them in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.buttonBar);
    }
}
