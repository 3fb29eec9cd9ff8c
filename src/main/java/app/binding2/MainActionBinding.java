/*
 * Binds a single clickable icon layout to a MainNavigationViewModel so that tapping the icon
 * navigates back. The public constructor maps the layout's two tagged views into an array and
 * hands it to the private constructor, which clears the tags, creates the click handler and forces
 * a first full bind. setViewModel only records the model and marks it dirty. executeBindings
 * attaches the listener only on a full invalidation, and onClick looks the model up when the click
 * happens.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public class MainActionBinding extends ImageOnlyBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRoot;

    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 0x1 means the view model changed and 0x2 means a full rebind was requested. The
     * starting value -1 reports pending work until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public MainActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel
        MainNavigationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a model set after binding still receives clicks
        // without re-registering the listener; a null model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateBack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private MainActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );



        this.iconView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag( root );
        // listeners

        mCallback = new ClickHandler(this, 1);
        // Runs after mCallback is assigned, so the first executeBindings sees bit 0x2 and attaches
        // a non-null listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(MainNavigationViewModel viewModel) {


        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(mCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
