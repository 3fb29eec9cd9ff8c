/*
 * Binds the sketch list screen. The SketchViewModel's three LiveData drive the selection bar's
 * visibility, the count text, and the bottom layout's visibility. The back, cancel, delete and
 * more buttons send clicks to the MainNavigationViewModel or the SketchFragment. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and touches only the views whose mask matches. Three buttons
 * share onClick through ClickHandler ids, and the more button uses a reused FragmentClickListener
 * that follows the current fragment.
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
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.SketchFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public class SketchBindingImpl extends SketchBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views without binding tags are found by id instead: main_title goes to bindings slot 8 and
     * selection_hint to slot 9, after the eight tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_title, 8);
        sViewsWithIds.put(R.id.selection_hint, 9);
    }

    /**
     * A private view with no public field, bound to click id 3 and tinted on the first full
     * rebind.
     */
    private final AppCompatImageView cancelButton;

    /**
     * These three listeners are created once in the constructor with click ids 3, 1 and 2, and
     * onClick's cases use the same ids.
     */
    private final View.OnClickListener cancelClickListener;

    private final View.OnClickListener backClickListener;

    private final View.OnClickListener deleteClickListener;

    private final ConstraintLayout rootLayout;

    private final AppCompatImageView moreButton;

    /**
     * Bits: 0x1 selection visibility LiveData, 0x2 count LiveData, 0x4 more visibility LiveData,
     * 0x8 fragment set, 0x10 mainViewModel set, 0x20 sketchViewModel set, 0x40 full rebind. The
     * value is -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SketchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests (0x48, 0x67, 0x61, 0x62, 0x64 and
                // 0x40), so this single bit rebinds all views, listeners and observers.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 4 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setFragment((SketchFragment) variable);
        }
        else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setSketchViewModel((SketchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SketchFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48, so a new fragment only re-points the shared
            // FragmentClickListener and resets moreButton's listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(MainNavigationViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            // Bit 0x10 is in no mask. mainViewModel is read only in onClick when back is pressed,
            // so the rebind changes no view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSketchViewModel(SketchViewModel sketchViewModel) {
        this.mSketchViewModel = sketchViewModel;
        synchronized(this) {
            // Bit 0x20 is in 0x61, 0x62 and 0x64, so all three LiveData are fetched from the new
            // view model and their observers moved.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 is selection visibility (bit 0x1), 1 is count
        // (0x2) and 2 is more visibility (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMoreVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(MutableLiveData<Integer> Visibility, int fieldId) {
        // Only fieldId 0, the LiveData value, marks the view dirty. Returning true asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoreVisibility(MutableLiveData<Integer> MoreVisibility, int fieldId) {
        // Bit 0x4 is tested by mask 0x64 alone, so only bottomLayout is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(MutableLiveData<String> Count, int fieldId) {
        // Bit 0x2 is tested by mask 0x62 alone, so only selectionCountText is rebound.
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
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits and request another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<Integer> sketchViewModelVisibility = null;
        FragmentClickListener fragmentMoreButtonPv0 = null;
        MutableLiveData<Integer> sketchViewModelMoreVisibility = null;
        MutableLiveData<String> sketchViewModelCount = null;
        // Each variable is read once, so a setter running during the pass cannot mix an old and a
        // new value within it.
        final SketchFragment fragment = this.mFragment;
        final SketchViewModel sketchViewModel = this.mSketchViewModel;
        // Mask 0x48 matches a new fragment (0x8) or a full rebind (0x40).
        if ((dirtyFlags & 0x48L) != 0) {



            if (fragment != null) {
                // read fragment::onMoreButtonClick
                fragmentMoreButtonPv0 = (((mFragmentOnMoreButtonClickAndroidxAppCompatWidgetAppCompatImageView == null) ? (mFragmentOnMoreButtonClickAndroidxAppCompatWidgetAppCompatImageView = new FragmentClickListener()) : mFragmentOnMoreButtonClickAndroidxAppCompatWidgetAppCompatImageView).setFragment(fragment));
            }
        }
        // 0x67 gathers every bit that needs a LiveData lookup. Example: onChangeCount sets 0x2.
        // 0x2 & 0x67 and 0x2 & 0x62 are nonzero, while 0x2 & 0x61 and 0x2 & 0x64 are 0, so only
        // the count LiveData is re-read.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {



                    if (sketchViewModel != null) {
                        // read sketchViewModel.Visibility
                        sketchViewModelVisibility = sketchViewModel.getSelectionVisibility();
                    }
                    // Points slot 0 at the current visibility LiveData so its changes return as
                    // localFieldId 0. The value is null when no sketch view model is set.
                    updateLiveDataRegistration(0, sketchViewModelVisibility);


                    if (sketchViewModelVisibility != null) {
                        // read sketchViewModel.Visibility.getValue()
                        sketchViewModelVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (sketchViewModel != null) {
                        // read sketchViewModel.CountText
                        sketchViewModelCount = sketchViewModel.getSelectionCount();
                    }
                    // Slot 1 follows the count LiveData, reporting as localFieldId 1.
                    updateLiveDataRegistration(1, sketchViewModelCount);


                    if (sketchViewModelCount != null) {
                        // read sketchViewModel.CountText.getValue()
                        sketchViewModelCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (sketchViewModel != null) {
                        // read sketchViewModel.MoreVisibility
                        sketchViewModelMoreVisibility = sketchViewModel.getDefaultVisibility();
                    }
                    // Slot 2 follows the more visibility LiveData, reporting as localFieldId 2.
                    updateLiveDataRegistration(2, sketchViewModelMoreVisibility);


                    if (sketchViewModelMoreVisibility != null) {
                        // read sketchViewModel.MoreVisibility.getValue()
                        sketchViewModelMoreVisibility.getValue();
                    }
            }
        }
        // Runs only on a full rebind: the three listeners are final and the tint colour never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            BindingAdaptersKt.bindImageFilter(this.cancelButton, R.color.colorPrimaryGreen);
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the LiveData fetched under the same 0x61 mask, so the value is current or null.
            BindingAdaptersKt.bindMutableVisibility(this.selectionLayout, sketchViewModelVisibility, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // With no fragment, fragmentMoreButtonPv0 stays null and moreButton's listener is
            // cleared, so its clicks reach no fragment.
            this.moreButton.setOnClickListener(fragmentMoreButtonPv0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses the more visibility LiveData fetched under the same 0x64 mask.
            BindingAdaptersKt.bindMutableVisibility(this.bottomLayout, sketchViewModelMoreVisibility, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the count LiveData fetched under the same 0x62 mask.
            BindingAdaptersKt.bindMutableText(this.selectionCountText, sketchViewModelCount, null, null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the ClickHandler id: 2 deletes, 3 cancels the selection and 1 navigates
        // back. Any other id does nothing. Each case reads its field at click time, so a click
        // before the matching setter runs is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                final SketchFragment fragment = mFragment;
                // fragment != null
                final boolean fragmentJavaLangObjectNull = (fragment) != (null);



                if (fragmentJavaLangObjectNull) {
                    // call fragment::deleteSketch


                    fragment.deleteSketch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                final SketchFragment fragment_1 = mFragment;
                // fragment != null
                final boolean fragmentJavaLangObjectNull_1 = fragment_1 != null;



                if (fragmentJavaLangObjectNull_1) {
                    // call fragment::cancelSelection


                    fragment_1.cancelSelection();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mainViewModel
                final MainNavigationViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                final boolean mainViewModelJavaLangObjectNull = (mainViewModel) != (null);



                if (mainViewModelJavaLangObjectNull) {
                    // call mainViewModel (mainViewModel != null)::navigateBack
                    mainViewModel.navigateBack();
                }
                break;
            }
        }
    }
    // value field
    private FragmentClickListener mFragmentOnMoreButtonClickAndroidxAppCompatWidgetAppCompatImageView;

    /**
     * bindings: 0 rootLayout, 1 selectionLayout, 2 backButton, 3 moreButton, 4 bottomLayout, 5
     * deleteButton, 6 selectionCountText, 7 cancelButton, 8 main_title, 9 selection_hint. The 3
     * passed to super is the number of LiveData slots.
     */
    private SketchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 3
            , ((AppCompatImageView) bindings[2])
            , ((ConstraintLayout) bindings[1])
            , ((AppCompatTextView) bindings[8])
            , ((AppCompatTextView) bindings[5])
            , ((AppCompatTextView) bindings[9])
            , ((ConstraintLayout) bindings[4])
            , ((AppCompatTextView) bindings[6])
            );
        // Clears the binding tags that mapBindings used to locate these views. Slots 8 and 9 were
        // found by id and are not cleared.
        this.backButton.setTag(null);
        this.selectionLayout.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.moreButton = ((AppCompatImageView) bindings[3]);
        this.moreButton.setTag(null);
        this.cancelButton = ((AppCompatImageView) bindings[7]);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.selectionCountText.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new ClickHandler(this, 3);
        backClickListener = new ClickHandler(this, 1);
        deleteClickListener = new ClickHandler(this, 2);
        // Runs last, so every listener and view field exists before the first executeBindings
        // attaches or reads it.
        invalidateAll();
    }

    public static class FragmentClickListener implements android.view.View.OnClickListener{
        private SketchFragment value;
        /**
         * Returns null for a null fragment so the result can go straight to setOnClickListener and
         * clear the listener; otherwise it returns this.
         */
        public FragmentClickListener setFragment(SketchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setFragment received a non-null fragment, so value is set
            // whenever a click reaches this method.
            this.value.onMoreButtonClick(arg0); 
        }
    }
}
