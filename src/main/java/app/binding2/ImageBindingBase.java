/*
 * Keeps a tag group row's image view as a public field. The row's TagGroupItem and
 * ToolPickerAdapter sit in protected fields that start null, since no setter is declared here.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.tags.model.ToolPickerAdapter;
import app.ui.rowmodel.TagGroupItem;

@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class ImageBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mImageView;
    @Nullable
    protected TagGroupItem mViewModel;
    @Nullable
    protected ToolPickerAdapter mDataModel;
    /**
     * The view passed as imageGroupView becomes mImageView after ViewDataBinding gets the usual
     * arguments.
     */
    protected ImageBindingBase(Object bindingComponent, View root, int localFieldCount, @NonNull AppCompatImageView imageGroupView) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageGroupView;
    }
}
