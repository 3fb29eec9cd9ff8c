/*
 * Binds a header layout to a MainNavigationViewModel so that clicking imageView calls navigateBack
 * on whatever view model is set at click time. The constructor locates three views, clears the
 * tags of the two found by tag, creates a ClickHandler with id 1 and invalidates; executeBindings
 * only attaches the listener, and only on full invalidation.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public class MainBinding3 extends AbstractMainBinding implements app.generated.callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // main_title is found by id into slot 2; slots 0 and 1 are located by their binding tags.
        sViewsWithIds.put(R.id.main_title, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 view model set, 0x2 full invalidation.
     */
    private long dirtyFlags = -1;

    public MainBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData is observed, so the field count is 0 and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // Only id 1 is accepted; the cast throws for a value that is not a
        // MainNavigationViewModel, while null is stored as is.
        if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 drives no view update, because onClick looks up the view model when the click
            // happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        corp.gps.gpsphoto.ui.main.MainNavigationViewModel viewModel = this.viewModel;
        // With no view model set, the click is dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateBack();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass sets the listener; after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x2 is zero.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
