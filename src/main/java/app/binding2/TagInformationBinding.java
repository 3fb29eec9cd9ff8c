/*
 * Declares the base binding for the tag information screen. It is built from two included
 * bindings, the action bar and the info base, plus tag, fragment and main navigation variables
 * that subclasses store. The getters return those variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tag.TagInformationFragment;
import corp.gps.gpsphoto.ui.main.tag.TagViewModel;

public abstract class TagInformationBinding extends ViewDataBinding {

    public final ActionBarTagBinding actionBar;

    public final TagInformationBaseBinding infoBase;

    protected TagViewModel mTagViewModel;

    protected TagInformationFragment mFragment;

    protected MainNavigationViewModel mMainViewModel;

    protected TagInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarTagBinding actionBar, TagInformationBaseBinding infoBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Each included binding is registered with setContainedBinding, so its pending bindings
        // run together with this binding's.
        setContainedBinding(this.actionBar);
        this.infoBase = infoBase;
        setContainedBinding(this.infoBase);
    }

    public abstract void setTagViewModel(TagViewModel tagViewModel);
    /**
     * Returns the field as it stands, which is null if no setter has stored a value.
     */
    public TagViewModel getTagViewModel() {
        return mTagViewModel;
    }

    public abstract void setFragment(TagInformationFragment fragment);
    public TagInformationFragment getFragment() {
        return mFragment;
    }

    public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
    public MainNavigationViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
