/*
 * Abstract data-binding holder for the tags files screen that holds an included action-bar
 * binding, a root constraint layout and a recycler view. Subclasses implement the setters for the
 * main view model, the fragment and the list view model.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsFilesFragment;

public abstract class TagsFilesBinding2 extends ViewDataBinding {

    public final TagsFilesBinding actionBarBinding;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;


    // variables
    protected TagsFilesFragment fragment;
    protected MainNavigationViewModel mainViewModel;


    protected TagsFilesBinding2(final Object bindingComponent, final View root, final int localFieldCount
        , final TagsFilesBinding actionBar, final ConstraintLayout root0, final SearchView searchBar
        , final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionBarBinding = actionBar;
        // Registering the action bar as contained routes its rebind requests to this parent
        // binding.
        setContainedBinding(this.actionBarBinding);
        // root holds root0, the layout passed separately, not the View root handed to the base
        // class.
        this.root = root0;
        this.recyclerView = recyclerView;
    }

    public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
    public abstract void setFragment(TagsFilesFragment fragment);

    public abstract void setViewModel(TagListViewModel viewModel);

}
