/*
 * Abstract data binding for the sketch screen: a non-swipeable pager, a tab layout and an included
 * SketchBinding toolbar, plus three variables whose setters the subclass supplies and whose
 * getters return what was stored. The toolbar binding is registered as contained so its rebind
 * requests go through this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.SketchFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;
import corp.gps.gpsphoto.utils.view.NoSwipePager;

public abstract class AbstractSketchBinding extends ViewDataBinding {

    public final SketchBinding toolbarBinding;
    public final NoSwipePager viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected MainNavigationViewModel mainViewModel;
    protected SketchFragment fragment;
    protected SketchViewModel viewModel;

    protected AbstractSketchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SketchBinding toolbarBinding
        , NoSwipePager viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // The field is assigned first so the registered child is the same object exposed as
        // toolbarBinding.
        setContainedBinding(this.toolbarBinding);;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
    public MainNavigationViewModel getMainViewModel() {
        return mainViewModel;
    }
    public abstract void setFragment(SketchFragment Fragment);
    /**
     * The getters read the protected fields directly and return null until the matching setter has
     * run.
     */
    public SketchFragment getFragment() {
        return fragment;
    }
    public abstract void setViewModel(SketchViewModel ViewModel);
    public SketchViewModel getViewModel() {
        return viewModel;
    }
}
