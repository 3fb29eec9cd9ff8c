/*
 * Abstract data binding for a screen header with a back image and a title; it holds the
 * MainNavigationViewModel whose navigateBack MainBinding3 calls when imageView is clicked.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class AbstractMainBinding extends ViewDataBinding {

    /**
     * Public because MainBinding3 attaches its click listener to this view.
     */
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    protected MainNavigationViewModel viewModel;

    protected AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(MainNavigationViewModel ViewModel);
}
