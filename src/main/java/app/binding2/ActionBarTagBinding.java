/*
 * Abstract data binding base for an action bar layout. It keeps a public handle to one image view
 * and declares protected fields for a fragment, a main navigation view model and a tag view model,
 * leaving the setters to a concrete subclass.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public abstract class ActionBarTagBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    protected TagInformationFragment fragment;
    protected MainNavigationViewModel mainViewModel;
    protected TagViewModel tagPreviewViewModel;

    protected ActionBarTagBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView imageView,
                                  AppCompatTextView imageItemCheckBoxView) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register with it.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setMainViewModel(MainNavigationViewModel viewModel);

    public abstract void setFragment(TagInformationFragment fragment);
}
