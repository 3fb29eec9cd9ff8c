/*
 * Abstract base for a camera screen binding. It keeps three image-view references handed to its
 * constructor and declares setters for three bound variables that a concrete subclass must
 * implement. The views are fixed at construction, while the protected variable fields stay null
 * until those subclass setters fill them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.camera.CameraFragment;
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel;

public abstract class CameraBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView buttonOne;


    @NonNull
    public final AppCompatImageView buttonTwo;

    @NonNull
    public final AppCompatImageView buttonThree;



    protected MainNavigationViewModel viewModel;
    protected CameraFragment fragment;
    protected CameraViewModel cameraViewModel;

    protected CameraBinding(Object bindingComponent, View root, int lastLegacyIndex,
                            AppCompatImageView flashOffView, AppCompatImageView flashOnView,
                            AppCompatImageView flashAutoView
                            
                           ) {
        super(bindingComponent, root, lastLegacyIndex);
        // The views arrive in the order flashOffView, flashOnView, flashAutoView and land in
        // buttonOne, buttonTwo and buttonThree respectively, so reordering the arguments swaps
        // which button a caller gets.
        this.buttonOne = flashOffView;
        this.buttonTwo = flashOnView;
        this.buttonThree = flashAutoView;


    }
    public abstract void setViewModel(MainNavigationViewModel viewModel);
    public abstract void setFragment(CameraFragment fragment);
    public abstract void setCameraViewModel(CameraViewModel cameraViewModel);
}
