/*
 * Abstract data binding base for an additional information settings screen that wraps two included
 * bindings, a toolbar and a content section, plus a recycler view. The constructor stores these
 * and registers both included bindings as contained children. A concrete subclass implements the
 * three setters for the fragment, the main navigation view model and the information view model.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.InformationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsAdditionalInfoFragment;

public abstract class AdditionalInfoBinding2 extends ViewDataBinding {

    public final MainBinding2 toolbar;
    public final SettingsAdditionalInfoBinding content;

    public final RecyclerView recyclerView;

    protected SettingsAdditionalInfoFragment fragment;
    protected MainNavigationViewModel mainViewModel;
    protected InformationViewModel additionalInfoViewModel;

    protected AdditionalInfoBinding2(Object bindingComponent, View root, int localFieldCount,
                                     MainBinding2 toolbar, SettingsAdditionalInfoBinding content,
                                     AppCompatImageView imageView, AppCompatTextView textTextView,
                                     View viewNonNull, View listBackgroundView, View titleBackgroundLeftView,
                                     View titleBackgroundRightView, RecyclerView recyclerView,
                                     AppCompatTextView versionTextView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Makes this binding the container of the included toolbar binding, so a rebind requested
        // by the toolbar is routed through this binding instead of scheduling its own pass.
        setContainedBinding(this.toolbar);
        this.content = content;
        // The content binding is registered the same way; the order between the two registrations
        // makes no difference.
        setContainedBinding(this.content);
        this.recyclerView = recyclerView;
    }

    public abstract void setMainViewModel(MainNavigationViewModel viewModel);

    public abstract void setFragment(SettingsAdditionalInfoFragment fragment);

    public abstract void setAdditionalInfoViewModel(InformationViewModel viewModel);
}
