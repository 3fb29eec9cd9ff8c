/*
 * Abstract data binding for the screen that adds tags to a file: an included ImageOnlyBinding
 * toolbar, a container layout and a RecyclerView, with main-view-model and fragment variables that
 * have getters here and setters in the subclass. setTagsViewModel is declared for the subclass to
 * implement.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsAddToFileFragment;

public abstract class AbstractTagsAddToFileBinding extends ViewDataBinding {

    public final ImageOnlyBinding toolbarBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected MainNavigationViewModel mainViewModel;
    protected TagsAddToFileFragment fragment;

    protected AbstractTagsAddToFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageOnlyBinding toolbarBinding
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a child so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
    public MainNavigationViewModel getMainViewModel() {
        return mainViewModel;
    }
    public abstract void setFragment(TagsAddToFileFragment Fragment);
    /**
     * Returns null until setFragment has stored a fragment.
     */
    public TagsAddToFileFragment getFragment() {
        return fragment;
    }
    public abstract void setTagsViewModel(TagListViewModel TagsViewModel);
}
