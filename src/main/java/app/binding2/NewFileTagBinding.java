/*
 * Abstract binding for a tag-selection screen that exposes an included toolbar binding and the tag
 * RecyclerView. It holds a navigation view model and a fragment, and declares setters for those
 * plus a TagListViewModel adapter. The getters return whatever the subclass setters stored.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.NewFileTagFragment;
import corp.gps.gpsphoto.ui.main.tags.TagListViewModel;

public abstract class NewFileTagBinding extends ViewDataBinding {

    @NonNull
    public final BaseMainBinding toolbarInclude;

    @NonNull
    public final RecyclerView tagList;

    protected MainNavigationViewModel viewModel;
    protected NewFileTagFragment fragment;

    protected NewFileTagBinding(Object bindingComponent, View root, int lastLegacyIndex,
                           BaseMainBinding toolbarInclude, ConstraintLayout dialogTagList,
                           View addTagItemView, TextView addTagTextView, RecyclerView tagList,
                           TextView selectedTags
                           ) {
        super(bindingComponent, root, lastLegacyIndex);
        this.toolbarInclude = toolbarInclude;
        // Registering the included toolbar binding ties it to this binding, so rebinds and
        // pending-binding checks on the parent also cover it.
        setContainedBinding(this.toolbarInclude);



        this.tagList = tagList;


    }
    public abstract void setViewModel(MainNavigationViewModel viewModel);
    /**
     * Returns null until setViewModel has run.
     */
    public MainNavigationViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setFragment(NewFileTagFragment fragment);
    public NewFileTagFragment getFragment() {
        return fragment;
    }
    public abstract void setAdapter(TagListViewModel adapter);
}
