/*
 * Binds a title bar whose image view calls MainNavigationViewModel.navigateBack when clicked. The
 * click handler is installed on a full invalidation and reads mViewModel only when a click
 * arrives. Setting the view model therefore marks bit 1 but causes no view work. Bit 2 marks a
 * full invalidation.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

@SuppressWarnings("ALL")
public class TitleBindingImpl extends TitleBindingBase implements ClickHandler.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // main_title goes to slot 2. Slot 0, the root layout, and slot 1, the image view, are
        // found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 2);
    }

    public TitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is also the id setViewModel passes to notifyPropertyChanged.
        if (1 == variableId) {
            this.setViewModel((MainNavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked, since only one handler exists. With no view model the click
        // does nothing.
        var b = mViewModel != null;
        if (b) mViewModel.navigateBack();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);


        mImageView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, whose rebind installs it on the image view.
        mCallback1 = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MainNavigationViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until the next pass but selects no work there.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after setViewModel the flags are 1, 1 & 2 is 0, and the listener is left as is.
        // After invalidateAll the flags are 2 and the listener is set again.
        if ((dirtyFlags & 2L) != 0L) {
            this.mImageView.setOnClickListener(mCallback1);

        }

    }

}
