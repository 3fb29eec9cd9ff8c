/*
 * Abstract data-binding base for the import-photos screen: it exposes four views, among them the
 * included header binding importInclude and the photos RecyclerView, plus three nullable variables
 * with getters. The setters are left to a concrete subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.importphoto.ImportPhotosFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel;

public abstract class ImportPhotosLayoutBinding extends ViewDataBinding {

    // fields
    public final ImportPhotoItemBinding importInclude;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView photosList;
    public final TextView countText;
    // variables
    @Nullable
    protected MainNavigationViewModel viewModel;
    @Nullable
    protected ImportPhotosFragment fragment;
    @Nullable
    protected ImportViewModel importViewModel;

    /**
     * Of the eight views passed in, titleText, footerLayout, subtitleText and footerText are not
     * kept as fields.
     */
    protected ImportPhotosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImportPhotoItemBinding importInclude
, androidx.constraintlayout.widget.ConstraintLayout contentLayout
, androidx.appcompat.widget.AppCompatTextView titleText
, androidx.recyclerview.widget.RecyclerView photosList
, androidx.constraintlayout.widget.ConstraintLayout footerLayout
, TextView countText
, TextView subtitleText
, TextView footerText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.importInclude = importInclude;
        // Registers the included ImportPhotoItemBinding as contained in this binding; that binding
        // declares the same three variable types.
        setContainedBinding(this.importInclude);
        this.contentLayout = contentLayout;
        this.photosList = photosList;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel) ;
    /**
     * Each getter returns its protected field as last written, or null until a setter has run.
     */
    public MainNavigationViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setFragment(@Nullable ImportPhotosFragment Fragment) ;
    public ImportPhotosFragment getFragment() {
        return fragment;
    }
    public abstract void setImportViewModel(@Nullable ImportViewModel ImportViewModel) ;
    public ImportViewModel getImportViewModel() {
        return importViewModel;
    }
}
