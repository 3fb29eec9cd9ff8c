/*
 * Binds a pair of buttons on the tags files screen. The add button posts a true event on the
 * MainNavigationViewModel, and the remove button calls the TagsFilesFragment's sort handler. Two
 * ClickHandlers with source ids 1 and 2 share one onClick, which switches on the id and reads the
 * matching variable at click time. The setters only store a value and set a dirty bit, and
 * executeBindings attaches both listeners when the full-rebind bit is set.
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
import corp.gps.gpsphoto.ui.main.tags.TagsFilesFragment;

public class TagsButtonsBinding extends TagsFilesBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRoot;

    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackTwo;
    /**
     * Bits: 0x1 means the fragment was set, 0x2 the view model was set and 0x4 a full rebind; only
     * 0x4 touches views.
     */
    private long mDirtyFlags = -1;

    public TagsButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by layout tag since no ids are mapped: the root at 0, the add
        // button at 1 and the remove button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment and id 1 the view model; anything else returns false.
        if (2 == variableId) {
            setFragment((TagsFilesFragment) variable);
        }
        else if (1 == variableId) {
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
        MainNavigationViewModel viewModel;
        // fragment
        TagsFilesFragment fragment;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Source id 2 comes from mCallbackTwo on the remove button and id 1 from mCallbackOne on
        // the add button; an unknown id or a null target does nothing.
        switch(sourceId) {
            case 2: {
                // fragment
                fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onSortButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postTrueEvent();
                }
                break;
            }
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private TagsButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]
        );



        this.addButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.removeButton.setTag(null);

        setRootTag( root );
        // listeners

        mCallbackOne = new ClickHandler(this, 1);
        mCallbackTwo = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setFragment(TagsFilesFragment fragment) {


        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainNavigationViewModel viewModel) {


        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Example: setViewModel leaves 0x2, and 0x2 & 0x4 is 0, so no listener work is done;
        // invalidateAll sets 0x4 and both listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addButton.setOnClickListener(mCallbackOne);
            this.removeButton.setOnClickListener(mCallbackTwo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
