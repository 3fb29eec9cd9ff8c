/*
 * Abstract data binding base for a tags preview pager screen that combines an included toolbar
 * binding, an included pager item binding and its own container, outlined text, title and counter
 * views. The constructor stores these and registers both included bindings as contained children.
 * Concrete subclasses implement the three setters, and the getters return the protected fields as
 * last assigned.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragment;
import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerViewModel;
import corp.gps.gpsphoto.utils.editor.text.OutlineTextView;
import corp.gps.gpsphoto.utils.view.HeightWrappingViewPager;

public abstract class TagsPreviewPagerBinding extends ViewDataBinding {

    public final TagsPreviewPagerBinding3 toolbarBinding;
    public final ConstraintLayout container;
    public final TagsPagerItemBinding pager;

    public final ConstraintLayout contentContainer;
    public final OutlineTextView outlinedText;

    public final AppCompatTextView titleView;
    public final AppCompatTextView counterView;

    protected TagsPreviewPagerFragment fragment;
    protected TagsPreviewPagerViewModel tagsPagerViewModel;
    protected MainNavigationViewModel mainViewModel;

    protected TagsPreviewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                                      TagsPreviewPagerBinding3 binding, ConstraintLayout container,
                                      TagsPagerItemBinding pagerContainerBinding,
                                      ConstraintLayout contentContainer,
                                      OutlineTextView outlinedText,
                                      AppCompatTextView titleView,
                                      AppCompatTextView counterView,
                                      HeightWrappingViewPager pagerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = binding;
        // Containing the toolbar binding routes its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.container = container;
        this.pager = pagerContainerBinding;
        // The pager field holds the included pager item binding, not the view pager view, and is
        // contained the same way.
        setContainedBinding(this.pager);
        this.contentContainer = contentContainer;
        this.outlinedText = outlinedText;
        this.titleView = titleView;
        this.counterView = counterView;
    }

    public abstract void setMainViewModel(MainNavigationViewModel viewModel);
    /**
     * Returns null until a value has been stored, since it reads the field directly.
     */
    public MainNavigationViewModel getMainViewModel() {
        return mainViewModel;
    }

    public abstract void setFragment(TagsPreviewPagerFragment fragment);
    public TagsPreviewPagerFragment getFragment() {
        return fragment;
    }

    public abstract void setTagsPagerViewModel(TagsPreviewPagerViewModel viewModel);
    public TagsPreviewPagerViewModel getTagsPagerViewModel() {
        return tagsPagerViewModel;
    }
}
