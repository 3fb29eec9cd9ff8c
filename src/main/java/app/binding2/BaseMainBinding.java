/*
 * Abstract binding base for a layout with an image view and a main navigation view model. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores only the image view. Subclasses implement setMainViewModel to store the model and rebind.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public abstract class BaseMainBinding extends ViewDataBinding {

	// views
	@NonNull
	public final AppCompatImageView imageView;
	// variables
	@Nullable
	protected MainNavigationViewModel mainViewModel;

	protected BaseMainBinding(Object bindingComponent, View root, int localFieldCount
		, AppCompatImageView imageView
		, AppCompatTextView titleText
		) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
	}

	public abstract void setMainViewModel(@Nullable MainNavigationViewModel mainViewModel);

}
