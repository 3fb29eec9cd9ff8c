/*
 * Binds a settings list row with an icon and a title to a SettingItem, and to a SettingsAdapter
 * that handles taps. The item fills the icon and title on rebind. The adapter is read only inside
 * onClick, which passes the current item to its onItemClick. The dirty bits are 1 for the header
 * model, 2 for the item model and 4 for a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.ItemHandler;
import app.tags.model.SettingsAdapter;
import app.ui.rowmodel.SettingItem;

import corp.gps.gpsphoto.R;

public class ContainerDividerBinding extends IconTextBinding implements ClickHandler.Listener {

    /**
     * There are no includes. The container and the divider take slots 3 and 4 of five, and slots 1
     * and 2 hold the image and text views passed to the base class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    @Nullable
    private static final SparseIntArray _sViewsWithIds;

    static {
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.container, 3);
        _sViewsWithIds.put(R.id.divider, 4);
    }

    private final ConstraintLayout mboundView0;
    private long _dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ContainerDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, _sIncludes, _sViewsWithIds));
    }

    private ContainerDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count is 0: nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (View) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // There is a single callback with source id 1, so onClick never needs to check the id.
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 sets the header model and id 4 the item model. Any other id returns false before
        // anything is stored.
        if (3 == variableId) {
            setHeaderModel((SettingsAdapter) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setItemModel((SettingItem) variable);
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read at tap time, so a model set after binding is used without a rebind.
        // A null item is passed on as it is, and with no header model the tap is ignored.
        ItemHandler valueHolderNull = this.valueHolder;
        SettingItem Item = this.holderViewModel;
        boolean valueHolderNull2 = valueHolderNull != null;
        if (valueHolderNull2) {
            valueHolderNull.onItemClick(Item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which falls under both masks tested in executeBindings (6 and 4), so the
            // pass binds the row and attaches the listener.
            this._dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHeaderModel(@Nullable SettingsAdapter HeaderModel) {
        this.valueHolder = HeaderModel;
        synchronized (this) {
            this._dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItemModel(@Nullable SettingItem ItemModel) {
        this.holderViewModel = ItemModel;
        synchronized (this) {
            this._dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int holderViewModelGetIcon;
        int holderViewModelGetTitleRes = 0;
        synchronized (this) {
            dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        SettingItem holderViewModel = this.holderViewModel;
        // 6 is 4 and 2. A new header model alone changes no view, because it is read only at click
        // time. With no item, the icon and title both fall back to 0.
        if ((dirtyFlags & 6) != 0 && holderViewModel != null) {
            holderViewModelGetTitleRes = holderViewModel.getTitleRes();
            holderViewModelGetIcon = holderViewModel.getIcon();
        } else {
            holderViewModelGetIcon = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // The icon value is boxed and handed to bindColor with a null second argument. The
            // title is set from a string resource id.
            BindingAdaptersKt.bindColor(this.icon, Integer.valueOf(holderViewModelGetIcon), null);
            this.text.setText(holderViewModelGetTitleRes);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener is the same object every time, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
    }
}
