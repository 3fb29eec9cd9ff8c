/*
 * Binds a settings row whose whole root layout is clickable and forwards a tap to
 * SettingsAccessFragment.changeAliasClick. setFragment stores the fragment, and onClick reads it
 * again at tap time. Only the full-refresh bit (4) does any view work, attaching the single
 * ClickHandler listener with id 1 to the root.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public class SettingsAccessBinding6 extends SettingsAccessBinding5 implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the arrow image is found by id, at slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.arrow1, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 1 is the fragment and 4 is a full refresh. The initial -1 is replaced by exactly 4 in
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener clickListener;

    public SettingsAccessBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SettingsAccessBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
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
            dirtyFlags = 4L;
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
        // Ids 2 and 4 are consumed. The view model setter stores nothing, so only the fragment
        // affects behavior.
        if (2 == variableId) {
            setFragment((SettingsAccessFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((SettingsAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsAccessViewModel ViewModel) {
    }
    @Override
    public void setFragment(@Nullable SettingsAccessFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        // The rebind finds only bit 1 set, which executeBindings ignores; onClick picks up the new
        // fragment directly.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so bits set during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final SettingsAccessFragment fragmentLocal = this.fragment;
        // Taps before a fragment is set are ignored. sourceId is not checked because only one
        // listener exists.
        if ((fragmentLocal != null)) {
            fragmentLocal.changeAliasClick();
        }

    }
}
