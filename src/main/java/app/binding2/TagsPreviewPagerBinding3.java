/*
 * Abstract data-binding holder for the tags preview pager screen that keeps the back, delete, edit
 * and select views given to its constructor. Subclasses implement the setters that bind the main
 * navigation view model, the fragment and the pager view model into the layout.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragment;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerViewModel;

public abstract class TagsPreviewPagerBinding3 extends ViewDataBinding {

    public final AppCompatImageView backImage;
    public final AppCompatImageView deleteImage;
    public final AppCompatImageView editImage;
    public final AppCompatCheckBox selectCheckBox;


    // variables
    protected TagsPreviewPagerFragment fragment;
    protected TagsPreviewPagerViewModel tagsPreviewViewModel;


    protected TagsPreviewPagerBinding3(final Object bindingComponent, final View root, final int localFieldCount
            , final AppCompatImageView backImage, final AppCompatImageView deleteImage, final AppCompatImageView editImage
            , final AppCompatCheckBox selectCheckBox) {
        // The four views are stored as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        this.editImage = editImage;
        this.selectCheckBox = selectCheckBox;
    }

    /**
     * No field here backs the main model, so a subclass has to keep it; the fragment and pager
     * view model go into the protected fields.
     */
    public abstract void setMainModel(MainNavigationViewModel mainViewModel);
    public abstract void setFragment(TagsPreviewPagerFragment fragment);

    public abstract void setTagsPreviewViewModel(TagsPreviewPagerViewModel tagsPreviewViewModel);

}
