/*
 * Abstract data-binding base for a preview item: it exposes only the thumbnail image and one
 * nullable navigation view model, whose setter a subclass must implement; the tagBadge view passed
 * to the constructor is not stored.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class PreviewItemBinding extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    // variables
    @Nullable
    protected MainNavigationViewModel viewModel;

    protected PreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.appcompat.widget.AppCompatImageView thumbnail
, androidx.appcompat.widget.AppCompatTextView tagBadge
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel) ;
}
