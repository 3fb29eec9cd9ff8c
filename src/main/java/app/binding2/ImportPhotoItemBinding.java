/*
 * Abstract data-binding base holding four views of an import-photos header and three nullable
 * variables. ImportPhotosFragmentBinding below extends it: it fills the four views from its mapped
 * bindings and implements the three setters with dirty-flag tracking.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.importphoto.ImportPhotosFragment;
import corp.gps.gpsphoto.ui.main.importphoto.ImportViewModel;

public abstract class ImportPhotoItemBinding extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatImageView photoImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView sizeText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    // variables
    @Nullable
    protected MainNavigationViewModel viewModel;
    @Nullable
    protected ImportPhotosFragment fragment;
    @Nullable
    protected ImportViewModel importViewModel;

    /**
     * Each view argument is stored directly; the subclass passes bindings[1] through bindings[4]
     * in this parameter order.
     */
    protected ImportPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.appcompat.widget.AppCompatImageView photoImage
, androidx.appcompat.widget.AppCompatTextView titleText
, androidx.appcompat.widget.AppCompatTextView sizeText
, androidx.appcompat.widget.AppCompatTextView dateText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.dateText = dateText;
    }

    /**
     * No getters exist here; the subclass reads viewModel and fragment when a click happens and
     * importViewModel when rebinding.
     */
    public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel) ;
    public abstract void setFragment(@Nullable ImportPhotosFragment Fragment) ;
    public abstract void setImportViewModel(@Nullable ImportViewModel ImportViewModel) ;
}
