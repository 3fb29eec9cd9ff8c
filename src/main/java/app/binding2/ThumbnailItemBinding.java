/*
 * Binds a round image whose colour comes from a TagItem's count, and passes taps on the root
 * layout to an ItemHandler along with that item. Bits in mDirtyFlags are 0x1 for the info item,
 * 0x2 for the tag item and 0x4 for a full refresh. executeBindings takes and clears them under the
 * lock, and only a full refresh installs the click listener.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import app.binding3.BindingAdaptersKt;
import app.generated.callback.ClickHandler;
import app.tags.model.ColorPickerAdapter;
import app.tags.model.ItemHandler;
import app.ui.rowmodel.TagItem;

public class ThumbnailItemBinding extends ProfileImageBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills just two slots: the root and the image.
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback5;
    // pending change bits, one per variable
    private long mDirtyFlags = -1L;

    public ThumbnailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which leaves onFieldChange with nothing to do.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
        );
        avatarImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 is in no mask in executeBindings, so a new info item redraws nothing; onClick reads
     * it when a tap arrives.
     */
    public void setInfoItem(@Nullable ColorPickerAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x2 passes the 0x6 test, so the next pass recolours the image.
     */
    public void setTagItem(@Nullable TagItem avatarViewModel) {
        this.avatarViewModel = avatarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both tests, so a full refresh recolours the image and installs the
            // listener again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the info item and id 4 is the tag item; any other id returns false.
        if (3 == variableId) {
            setInfoItem((ColorPickerAdapter) variable);
        } else if (4 == variableId) {
            setTagItem((TagItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a setter running mid-pass leaves its bit for the next
            // pass.
            mDirtyFlags = 0;
        }

        TagItem avatarViewModel = this.avatarViewModel;
        int avatarViewModelTag = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null tag item leaves the value at 0, which bindColor still receives, along with a
            // null third argument.
            if (avatarViewModel != null) {
                // read avatarViewModel.getCount()
                avatarViewModelTag = avatarViewModel.getCount();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindColor(this.avatarImage, avatarViewModelTag, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at tap time; the item may be null, and with no handler the tap is
        // ignored.
        ItemHandler viewModel = this.viewModel;
        TagItem avatarViewModel = this.avatarViewModel;
        if ((viewModel) != (null)) {
            viewModel.onItemClick(avatarViewModel);
        }
    }
}
