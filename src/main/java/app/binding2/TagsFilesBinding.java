/*
 * Abstract binding holding the add and remove image buttons plus a navigation view model and a
 * TagsFilesFragment, with the setters left to subclasses. The buttons are fixed at construction in
 * the order given.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.TagsFilesFragment;

public abstract class TagsFilesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView addButton;
    @NonNull
    public final AppCompatImageView removeButton;

    /**
     * These start null, and TagsButtonsBinding checks them for null at click time.
     */
    protected MainNavigationViewModel viewModel;
    protected TagsFilesFragment fragment;

    protected TagsFilesBinding(Object bindingComponent, View root, int lastLegacyIndex,
                           AppCompatImageView addButton, AppCompatImageView removeButton) {
        super(bindingComponent, root, lastLegacyIndex);
        this.addButton = addButton;
        this.removeButton = removeButton;
    }
    public abstract void setViewModel(MainNavigationViewModel viewModel);
    public abstract void setFragment(TagsFilesFragment fragment);
}
