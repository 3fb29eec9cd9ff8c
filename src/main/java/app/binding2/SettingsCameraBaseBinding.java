/*
 * Abstract binding base for the camera settings screen. It exposes three radio buttons as public
 * final fields and keeps a nullable camera settings view model and fragment for subclasses, which
 * implement both setters.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.camera.CameraSettingsViewModel;
import corp.gps.gpsphoto.ui.main.settings.camera.SettingsCameraFragment;

public abstract class SettingsCameraBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final RadioButton optionOneButton;
	@NonNull
	public final RadioButton optionTwoButton;
	@NonNull
	public final RadioButton optionThreeButton;
	// variables
	@Nullable
	protected CameraSettingsViewModel cameraViewModel;
	@Nullable
	protected SettingsCameraFragment fragment;

	protected SettingsCameraBaseBinding(Object bindingComponent, View root, int localFieldCount
		, AppCompatTextView actionBar
		, RadioButton optionOneButton
		, RadioButton optionTwoButton
		, RadioButton optionThreeButton
		) {
		// Of the four views passed in, only the three radio buttons are stored; the action bar
		// text is not kept as a field.
		super(bindingComponent, root, localFieldCount);
		this.optionOneButton = optionOneButton;
		this.optionTwoButton = optionTwoButton;
		this.optionThreeButton = optionThreeButton;
	}

	public abstract void setCameraViewModel(@Nullable CameraSettingsViewModel cameraViewModel);
	public abstract void setFragment(@Nullable SettingsCameraFragment fragment);

}
