/*
 * Abstract base for a tag-editor layout binding. It holds four image views from the layout and a
 * fragment field, and declares setters for a main view model, the fragment and a tag view model,
 * which a concrete binding must implement.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagEditorFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public abstract class TagEditorBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    protected TagEditorFragment mFragment;

    /**
     * imageview1 to imageview4 are stored in imageView1 to imageView4. The fields are public and
     * final, so callers can reach the views directly without lookups.
     */
    protected TagEditorBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageview1, AppCompatImageView imageview, AppCompatImageView imageview2, AppCompatImageView imageview3, AppCompatImageView imageview4) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageview1;
        this.imageView2 = imageview2;
        this.imageView3 = imageview3;
        this.imageView4 = imageview4;
    }

    public abstract void setMainModel(@Nullable MainNavigationViewModel MainModel);

    public abstract void setFragment(@Nullable TagEditorFragment Fragment);

    public abstract void setTagModel(@Nullable TagViewModel TagModel);
}
