/*
 * Abstract data-binding base for the layout driven by MapFragment. It nests a MainBaseBinding
 * toolbar and exposes two ConstraintLayouts (content and bottom) and a title view, with a
 * navigation view model, the fragment and a MapViewModel supplied through abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.map.MapFragment;
import corp.gps.gpsphoto.ui.main.map.MapViewModel;

public abstract class MapBinding extends ViewDataBinding {

  protected MainNavigationViewModel viewModel;
  protected MapFragment fragment;
  protected MapViewModel mapViewModel;
  public final MainBaseBinding toolbar;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout bottomLayout;
  public final AppCompatTextView titleView;

  protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBaseBinding toolbar, ConstraintLayout appBarLayout, View mapView,
      FrameLayout mapContainer, ConstraintLayout contentLayout, AppCompatImageView iconView,
      ConstraintLayout bottomLayout, AppCompatTextView titleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is registered as a contained binding so its rebind requests go through this
    // binding; the plain views need no registration.
    setContainedBinding(this.toolbar);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(MainNavigationViewModel viewModel);
  /**
   * The getters return the protected fields as last assigned, which stay null until a subclass
   * setter stores a value.
   */
  public MainNavigationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(MapFragment fragment);
  public MapFragment getFragment() {
    return fragment;
  }

  public abstract void setMapViewModel(MapViewModel mapViewModel);
  public MapViewModel getMapViewModel() {
    return mapViewModel;
  }
}
