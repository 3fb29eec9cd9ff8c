/*
 * Binds the recently-deleted layout to a RecentlyDeletedFragment, a MainNavigationViewModel and a
 * PhotoTagViewModel. Setters and three observed LiveData values set bits in dirtyFlags;
 * executeBindings takes those bits, re-reads only the LiveData whose bits are set, and updates the
 * visibility of six views and the text of pathText through BindingAdaptersKt. Three ClickHandler
 * instances with ids 1 to 3 are attached on full invalidation and routed through one onClick that
 * reads the fragment or view model at click time, so changing those two needs no view update.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.deleted.PhotoTagViewModel;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragment;

public class RecentlyDeletedBinding2 extends RecentlyDeletedBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id; all seven slots of the bindings array come from binding
     * tags, which is why every view has its tag cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatImageView rootImage;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Bits: 0x1 selectionVisibility changed, 0x2 countText changed, 0x4 defaultVisibility changed,
     * 0x8 fragment set, 0x10 main view model set, 0x20 deletedViewModel set, 0x40 full
     * invalidation.
     */
    private long dirtyFlags = -1;

    public RecentlyDeletedBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecentlyDeletedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching LiveData slots 0, 1 and 2 registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.rootImage.setTag(null);
        this.dateText.setTag(null);
        this.sizeText.setTag(null);
        this.pathText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        thirdClickListener = new ClickHandler(this, 3);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable (int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 4 select the fragment, main view model and deletedViewModel; other ids
        // return false, and a value of another type fails at its cast.
        if (2 == variableId) {
            setFragment((RecentlyDeletedFragment) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setDeletedViewModel((PhotoTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(RecentlyDeletedFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Neither 0x8 here nor 0x10 in setViewModel appears in any mask in executeBindings;
            // onClick reads both fields directly.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 2 is dateText, calling onActionClicked; case 3 is rootImage, calling
            // onIconClicked; case 1 is icon, calling navigateBack on the main view model. Each
            // case skips the call when its target is null, and an unknown id does nothing.
            case 2: {
                RecentlyDeletedFragment Fragment = fragment;
                boolean FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    Fragment.onActionClicked();
                }
                break;
            }
            case 3: {
                RecentlyDeletedFragment Fragment = fragment;
                boolean FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    Fragment.onIconClicked();
                }
                break;
            }
            case 1: {
                corp.gps.gpsphoto.ui.main.MainNavigationViewModel mainViewModel = viewModel;
                boolean mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {
                    mainViewModel.navigateBack();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(MainNavigationViewModel MainViewModel) {
        this.viewModel = MainViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDeletedViewModel(PhotoTagViewModel DeletedViewModel) {
        this.deletedViewModel = DeletedViewModel;
        synchronized(this) {
            // 0x20 falls inside all three LiveData masks, so a new deletedViewModel makes the next
            // pass re-read and re-register every slot.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateLiveDataRegistration: 0 selectionVisibility, 1
        // countText, 2 defaultVisibility; each helper sets the matching bit and returns true so a
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentCount(androidx.lifecycle.MutableLiveData<Integer> RecentCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a LiveData emitting during the pass sets a fresh
            // bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        corp.gps.gpsphoto.ui.main.deleted.PhotoTagViewModel deletedViewModel = this.deletedViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> deletedViewModelRecentCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deletedViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> deletedViewModelDefaultVisibility = null;

        // 0x67 is the union of the three masks below, so the pass skips all LiveData work when
        // only 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x67L) != 0) {
            // 0x61 = 0x40 | 0x20 | 0x1. Example: selectionVisibility emits, onFieldChange sets
            // 0x1, and only this block and the icon and nameText visibility run, since 0x1 & 0x62
            // and 0x1 & 0x64 are both zero.
            if ((dirtyFlags & 0x61L) != 0) {
                if (deletedViewModel != null) {
                    deletedViewModelRecentCount = deletedViewModel.getSelectionVisibility();
                }
                // With a null deletedViewModel, null is registered and the previous observer for
                // slot 0 is dropped.
                updateLiveDataRegistration(0, deletedViewModelRecentCount);
                if (deletedViewModelRecentCount != null) {
                    deletedViewModelRecentCount.getValue();
                }
            }
            // 0x62 = 0x40 | 0x20 | 0x2, covering countText.
            if ((dirtyFlags & 0x62L) != 0) {
                if (deletedViewModel != null) {
                    deletedViewModelTitle = deletedViewModel.getCountText();
                }
                updateLiveDataRegistration(1, deletedViewModelTitle);
                if (deletedViewModelTitle != null) {
                    deletedViewModelTitle.getValue();
                }
            }
            // 0x64 = 0x40 | 0x20 | 0x4, covering defaultVisibility.
            if ((dirtyFlags & 0x64L) != 0) {
                if (deletedViewModel != null) {
                    deletedViewModelDefaultVisibility = deletedViewModel.getDefaultVisibility();
                }
                updateLiveDataRegistration(2, deletedViewModelDefaultVisibility);
                if (deletedViewModelDefaultVisibility != null) {
                    deletedViewModelDefaultVisibility.getValue();
                }
            }
        }
        // The handlers read the fields at click time, so they are attached once, on full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icon.setOnClickListener(firstClickListener);
            this.rootImage.setOnClickListener(thirdClickListener);
            this.dateText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both views get the selectionVisibility LiveData as the second argument with null
            // third, the reverse of the order AccessBinding uses.
            BindingAdaptersKt.bindMutableVisibility(this.icon, deletedViewModelRecentCount, null);
            BindingAdaptersKt.bindMutableVisibility(this.nameText, deletedViewModelRecentCount, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // pathText takes its visibility from defaultVisibility here and its text from
            // countText below.
            BindingAdaptersKt.bindMutableVisibility(this.rootImage, deletedViewModelDefaultVisibility, null);
            BindingAdaptersKt.bindMutableVisibility(this.dateText, deletedViewModelDefaultVisibility, null);
            BindingAdaptersKt.bindMutableVisibility(this.sizeText, deletedViewModelDefaultVisibility, null);
            BindingAdaptersKt.bindMutableVisibility(this.pathText, deletedViewModelDefaultVisibility, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes the countText LiveData itself, with null for the last two arguments.
            BindingAdaptersKt.bindMutableText(this.pathText, deletedViewModelTitle, null, null);
        }
    }
}
