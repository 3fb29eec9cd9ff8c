/*
 * Binds a tag-information action bar: an image view whose click navigates back through the main
 * view model, a close button whose click goes to the fragment and whose visibility follows a
 * LiveData flag from TagViewModel, and a title. The fragment, main view model and tag view model
 * setters store their value and set bits 0x2, 0x4 and 0x8; a change in the observed LiveData sets
 * 0x1 and invalidateAll sets 0x10. executeBindings swaps those bits out under the lock and applies
 * only the bindings their masks cover.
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
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public class TagInformationFragmentBinding extends ActionBarTagBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_title, 3);
    }

    // views
    private final ConstraintLayout mRoot;
    /**
     * Slot 2 has no key in sViewsWithIds; it receives the fragment click listener and the
     * visibility binding.
     */
    private final AppCompatImageView mCloseButton;
    /**
     * Kept across passes so each new fragment is bound into the same listener object.
     */
    private FragmentClickListener fragmentClickListener;
    // callbacks
    private final View.OnClickListener mCallback;
    // dirty flag
    private long dirtyFlags = -1;

    public TagInformationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((TagInformationFragment) variable);
        } else if (1 == variableId) {
            setMainViewModel((MainNavigationViewModel) variable);
        } else if (4 == variableId) {
            setTagViewModel((TagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int i, View view) {
        // With no main view model set the click is ignored; the click id is not checked because
        // only one handler is built.
        MainNavigationViewModel mainNavigationViewModel = mainViewModel;
        boolean c = mainNavigationViewModel != null;
        if (c) {
            mainNavigationViewModel.navigateBack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    private TagInformationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, used by the close-button LiveData at localFieldId 0;
        // slot 1 becomes imageView and slot 3 the title.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.imageView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCloseButton = (AppCompatImageView) bindings[2];
        this.mCloseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(TagInformationFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(MainNavigationViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTagViewModel(TagViewModel TagViewModel) {
        this.tagPreviewViewModel = TagViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is handled, and only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        FragmentClickListener fragmentClickListener = null;
        MutableLiveData<Boolean> liveDataVal = null;

        synchronized (this) {
            // In this method dirtyFlags names the local snapshot, while this.dirtyFlags is the
            // field, cleared here under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagInformationFragment fragment = this.fragment;
        TagViewModel tagPreviewVM = this.tagPreviewViewModel;

        // 0x12 is the fragment bit (0x2) or invalidate (0x10).
        boolean bindFragment = (dirtyFlags & 0x12L) != 0;
        if (bindFragment) {


            if (fragment != null) {
                fragmentClickListener = this.fragmentClickListener;
                if (fragmentClickListener == null) {
                    fragmentClickListener = new FragmentClickListener();
                    this.fragmentClickListener = fragmentClickListener;
                }
                fragmentClickListener = fragmentClickListener.bindFragment(fragment);
            } else {
                fragmentClickListener = null;
            }
        }
        // 0x19 is the LiveData change (0x1), the tag view model (0x8) or invalidate (0x10).
        boolean liveDataInt = (dirtyFlags & 0x19L) != 0;
        if (liveDataInt) {


            if (tagPreviewVM != null) {
                // read tagPreviewVM.getCloseButtonVisible()

                liveDataVal = tagPreviewVM.getCloseButtonVisible();
            } else {
                liveDataVal = null;
            }
            // Observing slot 0 routes later value changes of this LiveData back through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, liveDataVal);


            if (liveDataVal != null) {
                // read tagPreviewVM.getCloseButtonVisible().getValue()
                liveDataVal.getValue();
            }
        }
        // The navigate-back listener depends on no variable, so it is attached on the first pass
        // and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(this.mCallback);
        }
        if (bindFragment) {

            // A null listener clears an earlier one once the fragment is removed.
            this.mCloseButton.setOnClickListener(fragmentClickListener);
        }
        if (liveDataInt) {

            BindingAdaptersKt.bindMutableVisibility(this.mCloseButton, null, liveDataVal);
        }
    }
    // Listener Stub Implementations
    public static class FragmentClickListener implements View.OnClickListener {
        private TagInformationFragment fragment;

        public FragmentClickListener bindFragment(TagInformationFragment fragment) {
            this.fragment = fragment;
            // Returns null for a null fragment, so the close button ends up with no listener.
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onMoreButtonClick(arg0);
        }
    }
}
