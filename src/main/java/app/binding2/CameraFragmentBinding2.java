/*
 * Abstract data-binding base for a camera screen: it holds seven of the layout's views, including
 * the two included bindings camera and controls, plus three nullable variables that layout
 * expressions can read. The setters are abstract, so a concrete subclass decides how a new value
 * marks the binding dirty. The getters simply return the protected fields those setters write.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.camera.CameraFragment;
import corp.gps.gpsphoto.ui.main.camera.CameraViewModel;

public abstract class CameraFragmentBinding2 extends ViewDataBinding {

    // fields
    public final CameraBinding camera;
    public final androidx.appcompat.widget.AppCompatTextView gpsText;
    public final androidx.constraintlayout.widget.ConstraintLayout cameraLayout;
    public final CameraControlsBinding controls;
    public final com.makeramen.roundedimageview.RoundedImageView preview;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    public final androidx.appcompat.widget.AppCompatImageButton captureBtn;
    // variables
    @Nullable
    protected MainNavigationViewModel viewModel;
    @Nullable
    protected CameraFragment fragment;
    @Nullable
    protected CameraViewModel cameraViewModel;

    /**
     * The constructor takes ten views but exposes only seven as public fields; gpsLayout,
     * cameraView and focusView can be reached only through the root view.
     */
    protected CameraFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
, CameraBinding camera
, androidx.appcompat.widget.AppCompatTextView gpsText
, androidx.constraintlayout.widget.ConstraintLayout gpsLayout
, io.fotoapparat.view.CameraView cameraView
, androidx.constraintlayout.widget.ConstraintLayout cameraLayout
, io.fotoapparat.view.FocusView focusView
, CameraControlsBinding controls
, com.makeramen.roundedimageview.RoundedImageView preview
, androidx.constraintlayout.widget.ConstraintLayout bottomBar
, androidx.appcompat.widget.AppCompatImageButton captureBtn
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        // Marks the included camera binding as contained in this one; controls gets the same
        // treatment below.
        setContainedBinding(this.camera);
        this.gpsText = gpsText;
        this.cameraLayout = cameraLayout;
        this.controls = controls;
        setContainedBinding(this.controls);
        this.preview = preview;
        this.bottomBar = bottomBar;
        this.captureBtn = captureBtn;
    }

    public abstract void setViewModel(@Nullable MainNavigationViewModel ViewModel) ;
    /**
     * Returns the last value stored by the subclass setter, or null if none was set; the other two
     * getters work the same way.
     */
    public MainNavigationViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setFragment(@Nullable CameraFragment Fragment) ;
    public CameraFragment getFragment() {
        return fragment;
    }
    public abstract void setCameraViewModel(@Nullable CameraViewModel CameraViewModel) ;
    public CameraViewModel getCameraViewModel() {
        return cameraViewModel;
    }
}
