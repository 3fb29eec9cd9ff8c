/*
 * Binds the fake-access settings layout to a SettingsFakeAccessFragment. It locates two views and
 * attaches one click listener to the root layout on full invalidation; on click it asks the
 * fragment, read at that moment, to open the change-PIN screen in the OLD_PIN state. No LiveData
 * is observed, so only setters and invalidateAll mark it dirty.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.access.enums2.SettingsAccessFragmentState;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;

public class FakeAccessBinding2 extends AbstractFakeAccessBinding implements app.generated.callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // arrow1 is looked up by id into slot 1; slot 0, the root layout, is found by its binding
        // tag.
        sViewsWithIds.put(R.id.arrow1, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 fragment set, 0x4 full invalidation; executeBindings acts only on 0x4.
     */
    private long dirtyFlags = -1;

    public FakeAccessBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FakeAccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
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
            dirtyFlags = 0x4L;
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
        // Id 2 takes the fragment and id 4 is routed to setFakeAccessViewModel; other ids return
        // false.
        if (2 == variableId) {
            setFragment((SettingsFakeAccessFragment) variable);
        }
        else if (4 == variableId) {
            setFakeAccessViewModel((SettingsFakeAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SettingsFakeAccessFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so a new fragment changes no view; onClick
            // reads it when the click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Copying the field into a local first makes the null check and the call use the same
        // reference.
        SettingsFakeAccessFragment Fragment = fragment;
        boolean FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {
            Fragment.openChangePinFragment(SettingsAccessFragmentState.OLD_PIN);
        }
    }
    public void setFakeAccessViewModel(SettingsFakeAccessViewModel FakeAccessViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setter running meanwhile
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x4, so the first pass attaches the listener;
        // a later setFragment leaves only 0x1 and this test is false.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
