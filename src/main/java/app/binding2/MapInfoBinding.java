/*
 * Binds a map info panel to a MapViewModel and a MainNavigationViewModel. The Title LiveData
 * drives titleView, the Mod LiveData drives contentLayout's visibility, and a click on
 * previewImage calls navigateBack. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose masks match. The constructor calls invalidateAll as its last step, so the
 * first pass binds every view.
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

import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.map.MapBindingsKt;
import corp.gps.gpsphoto.ui.main.map.MapViewModel;
import corp.gps.gpsphoto.ui.main.map.mapmode.MapModEnum;

public class MapInfoBinding extends MainBaseBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id, so mapBindings finds all three bound views through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the only click listener, created with source id 1, and it is attached to
     * previewImage on a full rebind.
     */
    private final View.OnClickListener clickListener;

    private final AppCompatTextView titleView;

    /**
     * Bits: 0x1 means the Mod LiveData changed, 0x2 the Title LiveData changed, 0x4 mainViewModel
     * was set, 0x8 mapViewModel was set, and 0x10 requests a full rebind. The value starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public MapInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is part of every mask
                // executeBindings tests (0x1b, 0x19, 0x1a and 0x10). This one bit therefore
                // refreshes every view and re-registers both LiveData observers.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by the constructor, means executeBindings has
            // not run since the last change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 4 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false without touching state. A value of the wrong type for a known id throws
        // ClassCastException.
        if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setMapViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(MainNavigationViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks. mainViewModel is read only in onClick,
            // so the rebind this triggers refreshes no view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMapViewModel(MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1b, 0x19 and 0x1a masks. A new map view model therefore
            // re-fetches Mod and Title, moves both observers to the new LiveData, and rebinds
            // contentLayout and titleView.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for Mod and 1 for Title.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMod((MutableLiveData<MapModEnum>) object, fieldId);
            case 1 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMod(MutableLiveData<MapModEnum> Mod, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the view dirty. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // Sets bit 0x2, which only the 0x1b and 0x1a masks test, so only the title is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter or LiveData change that
            // arrives while views are being bound sets fresh bits and requests another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<MapModEnum> mapViewModelMod = null;
        MutableLiveData<String> mapViewModelTitle = null;
        // Read once, so both LiveData lookups use the same view model even if setMapViewModel runs
        // during the pass.
        final MapViewModel mapViewModel = this.mapViewModel;
        // Example: after setMapViewModel the flags are 0x8. Both 0x8 & 0x19 and 0x8 & 0x1a are
        // nonzero, so both LiveData are fetched again. After onChangeTitle the flags are 0x2, so
        // only the 0x1a branch runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (mapViewModel != null) {
                    // read mapViewModel.Mod
                    mapViewModelMod = mapViewModel.getMod();
                }
                // Points observer slot 0 at the current Mod LiveData, so its changes come back
                // through onFieldChange as localFieldId 0. mapViewModelMod stays null when no map
                // view model is set.
                updateLiveDataRegistration(0, mapViewModelMod);


                if (mapViewModelMod != null) {
                    // read mapViewModel.Mod.getValue()
                    mapViewModelMod.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                if (mapViewModel != null) {
                    // read mapViewModel.Title
                    mapViewModelTitle = mapViewModel.getTitle();
                }
                // Slot 1 follows the Title LiveData in the same way, reporting back as
                // localFieldId 1.
                updateLiveDataRegistration(1, mapViewModelTitle);


                if (mapViewModelTitle != null) {
                    // read mapViewModel.Title.getValue()
                    mapViewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Guarded by the same 0x19 mask as the Mod fetch above, so mapViewModelMod already
            // holds this pass's value, or null.
            MapBindingsKt.bindIsVisibility(this.contentLayout, mapViewModelMod);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind: clickListener is final, so attaching it once is enough.
            this.previewImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Guarded by the same 0x1a mask as the Title fetch, so mapViewModelTitle is current
            // here.
            BindingAdaptersKt.bindMutableText(this.titleView, mapViewModelTitle, null, null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel
        final MainNavigationViewModel mainViewModel = this.mainViewModel;
        // mainViewModel != null
        final boolean mainViewModelJavaLangObjectNull = (mainViewModel) != (null);



        // sourceId is not checked because clickListener, with id 1, is the only ClickHandler this
        // binding creates. With no mainViewModel set, the click does nothing.
        if (mainViewModelJavaLangObjectNull) {
            // call mainViewModel (mainViewModel != null)::navigateBack
            mainViewModel.navigateBack();
        }
    }

    /**
     * bindings holds index 0 contentLayout, 1 previewImage and 2 titleView. The 2 passed to super
     * is the number of LiveData slots, for Mod and Title.
     */
    private MapInfoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
            , ((ConstraintLayout) bindings[0])
            , ((AppCompatImageView) bindings[1])
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.previewImage.setTag(null);
        this.titleView = ((AppCompatTextView) bindings[2]);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs last, so clickListener and titleView exist before the first executeBindings reads
        // them.
        invalidateAll();
    }
}
