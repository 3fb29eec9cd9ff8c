/*
 * Abstract data binding base for a layout with two rounded image views, left and right, and
 * protected slots for a size picker item and its adapter. It declares no setters, so a concrete
 * subclass must supply the variable handling.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tags.model.SizePickerAdapter;
import corp.gps.gpsphoto.ui.adapters.vm.SizePickerViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImagesBinding extends ViewDataBinding {

    public final RoundedImageView leftImage;
    public final RoundedImageView rightImage;

    protected SizePickerViewModel imageItem;
    protected SizePickerAdapter imageHandler;

    protected RoundedImagesBinding(Object bindingComponent, View root, int localFieldCount,
                                   RoundedImageView leftImage,
                                   RoundedImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
