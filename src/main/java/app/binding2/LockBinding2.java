/*
 * Binds a lock screen that shows either PIN or pattern entry. View visibility and the hint text
 * follow a LockViewModel, and taps on the two text views call back into a LockFragment. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings later takes and clears the
 * bits under the object lock and refreshes only the views whose inputs changed. Each of the two
 * tap listeners goes through ClickHandler with its own id, and onClick turns that id into a
 * fragment call.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.lock.LockNavigationViewModel;
import corp.gps.gpsphoto.ui.lock.pin.LockFragment;
import corp.gps.gpsphoto.ui.lock.pin.LockViewModel;
import corp.gps.gpsphoto.utils.patternlock.PatternLockView;

public class LockBinding2 extends LockBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the PIN view and the indicator dots are found by id. The other views reach the slot
     * array through their binding tags, which the constructor clears with setTag(null).
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.pin_view, 6);
        viewsWithIds.put(R.id.indicator_dots, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout secondaryRootLayout;

    /**
     * Bits: 1 is the fragment, 4 is the pin view model and 8 is a full refresh. The initial -1 is
     * replaced by exactly 8 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    public LockBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private LockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (IndicatorDots) bindings[7]
                , (PatternLockView) bindings[5]
                , (PinLockView) bindings[6]
                , (AppCompatTextView) bindings[1]
        );
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryRootLayout = (ConstraintLayout) bindings[2];
        secondaryRootLayout.setTag(null);
        patternLock.setTag(null);
        hintText.setTag(null);
        setRootTag(root);
        // firstClickListener sends id 2 and secondClickListener sends id 1; onClick switches on
        // these values.
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
        invalidateAll();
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 1 and 4 map to the fragment, the lock navigation model and the pin view model.
        // Any other id returns false, so the caller knows it was not consumed.
        if (2 == variableId) {
            setFragment((LockFragment) variable);
        }
        else if (1 == variableId) {
            setLockViewModel((LockNavigationViewModel) variable);
        }
        else if (4 == variableId) {
            setPinViewModel((LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLockViewModel(@Nullable LockNavigationViewModel LockModel) {
    }
    @Override
    public void setFragment(@Nullable LockFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of variable id 2, then schedules a pass. Bit 1 gates no view update,
        // because onClick reads the fragment field at tap time.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPinViewModel(@Nullable LockViewModel ViewModel) {
        this.pinViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int pinViewModelHintResId = 0;
        boolean pinViewModelIsPinSet = false;
        boolean pinViewModelIsPinMode = false;
        LockViewModel pinViewModel = this.pinViewModel;

        // 12 is 8 | 4, so the model is read on a full refresh or when it was replaced. With a null
        // model both flags stay false and the hint id stays 0.
        if ((dirtyFlags & 12L) != 0) {




            if (pinViewModel != null) {
                // read pinViewModel.hintResId
                pinViewModelHintResId = pinViewModel.getHintResId();
                // read pinViewModel.isPinSet
                pinViewModelIsPinSet = pinViewModel.isPinSet();
                // read pinViewModel.isPinMode
                pinViewModelIsPinMode = pinViewModel.isPinMode();
            }
        }
        if ((dirtyFlags & 8L) != 0) {

            // Wired only on a full refresh because the listeners never change: the title sends id
            // 1 and the subtitle sends id 2.
            this.titleText.setOnClickListener(this.secondClickListener);
            this.subtitleText.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 12L) != 0) {

            BindingAdaptersKt.bindIsVisibility(this.titleText, pinViewModelIsPinMode);
            BindingAdaptersKt.bindIsVisibility(this.subtitleText, pinViewModelIsPinSet);
            BindingAdaptersKt.bindIsVisibility(this.secondaryRootLayout, pinViewModelIsPinMode);
            BindingAdaptersKt.bindIsVisibility(this.patternLock, pinViewModelIsPinSet);
            BindingAdaptersKt.bindTextRes(this.hintText, pinViewModelHintResId);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final LockFragment fragmentLocal = this.fragment;

        // Ids 1 and 2 both call onForgotPasswordClick. A tap before a fragment is set does
        // nothing.
        switch (sourceId) {
            case 1: {
                boolean fragmentJavaLangObjectNull = (fragmentLocal) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragmentLocal.onForgotPasswordClick();
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull = (fragmentLocal) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragmentLocal.onForgotPasswordClick();
                }
                break;
            }
        }
    }
}
