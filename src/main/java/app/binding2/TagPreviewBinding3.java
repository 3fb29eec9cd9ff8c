/*
 * Abstract data-binding holder for a tag preview screen that keeps the back, delete, edit and
 * select views given to its constructor. Subclasses implement the setters that bind the main
 * navigation view model, the fragment and the tag view model.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagPreviewFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public abstract class TagPreviewBinding3 extends ViewDataBinding {

    public final AppCompatImageView backImage;
    public final AppCompatImageView deleteImage;
    public final AppCompatImageView editImage;
    public final AppCompatCheckBox selectCheckBox;


    // variables
    protected TagPreviewFragment fragment;
    protected TagViewModel tagPreviewViewModel;


    protected TagPreviewBinding3(final Object bindingComponent, final View root, final int localFieldCount
            , final AppCompatImageView backImage, final AppCompatImageView deleteImage, final AppCompatImageView editImage
            , final AppCompatCheckBox selectCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        this.editImage = editImage;
        this.selectCheckBox = selectCheckBox;
    }

    /**
     * No field here backs the main model, so a subclass has to store it; the fragment and tag view
     * model go into the protected fields.
     */
    public abstract void setMainModel(MainNavigationViewModel mainViewModel);
    public abstract void setFragment(TagPreviewFragment fragment);

    public abstract void setTagViewModel(TagViewModel tagPreviewViewModel);

}
