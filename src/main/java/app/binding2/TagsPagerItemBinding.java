/*
 * Abstract data binding base for one page of a tags preview pager. It exposes title, subtitle,
 * count and date text views and the tag container, and holds a protected slot for the pager view
 * model that a concrete subclass fills through the abstract setter.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerViewModel;

public abstract class TagsPagerItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public final ConstraintLayout tagContainer;

    public final AppCompatTextView countView;
    public final AppCompatTextView dateView;

    protected TagsPreviewPagerViewModel tagsPagerViewModel;

    protected TagsPagerItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatTextView titleView, AppCompatTextView subtitleView,
                                   ConstraintLayout tagContainer,
                                   AppCompatTextView countView, AppCompatTextView dateView) {
        // localFieldCount is how many observable fields the subclass may register with the base
        // class.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagContainer = tagContainer;
        this.countView = countView;
        this.dateView = dateView;
    }

    public abstract void setTagsPagerViewModel(TagsPreviewPagerViewModel viewModel);
}
