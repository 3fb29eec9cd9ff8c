/*
 * Binds a settings row whose root view, when clicked, opens the change-PIN screen in its OLD_PIN
 * state. Two variables can be set, the fragment and a view model, but only the fragment is stored.
 * onClick reads the fragment at click time, so the click listener is installed once on the first
 * full rebind and is not replaced afterwards. Dirty bits in mDirtyFlags record what changed, and
 * executeBindings takes and clears them under the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public class SettingsAccessBinding2 extends SettingsAccessBinding implements ClickHandler.Listener {

    public SettingsAccessBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root at 0 and the arrow image at 1, from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SettingsAccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only bit executeBindings tests, so setting the
            // fragment alone (bit 0x1) does not re-attach the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are this layout's variable ids; any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setFragment((SettingsAccessFragment) variable);
        }
        else if (4 == variableId) {
            setAccessHandler((SettingsAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SettingsAccessFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable maps to the fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction dirtyFlags is 0x4, so the listener is set; a later
        // setFragment leaves 0x1, 0x1 & 0x4 is 0, and the existing listener stays.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRoot.setOnClickListener(mCallback);
        }
    }

    public void setAccessHandler(SettingsAccessViewModel AccessHandler) {
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): accessHandler
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public final void onClick(int arg, View arg1) {
        // read (fragment) != null
        SettingsAccessFragment fragment = this.fragment;
        // The fragment is null until one is set, or after null is set; in that case the click does
        // nothing.
        if(fragment != null)
            fragment.openChangePinFragment(SettingsAccessFragmentState.OLD_PIN);
    }
    // Callback Fields
    private final View.OnClickListener mCallback;
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.arrow1, 1);
    }
    private final ConstraintLayout mRoot;
}
