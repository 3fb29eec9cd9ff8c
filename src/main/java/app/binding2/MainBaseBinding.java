/*
 * Abstract binding base that holds the content layout and preview image views, plus fields for a
 * main navigation view model and a map view model that concrete bindings fill through the two
 * abstract setters.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.map.MapViewModel;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final AppCompatImageView previewImage;
    protected MainNavigationViewModel mainViewModel;
    protected MapViewModel mapViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to set aside.
     */
    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout contentLayout,
                              AppCompatImageView previewImage
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.previewImage = previewImage;
    }
    public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);

    public abstract void setMapViewModel(MapViewModel mapViewModel);


}
