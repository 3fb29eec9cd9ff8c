/*
 * Binds a map screen layout to a MapFragment, a MainNavigationViewModel and a MapViewModel through
 * Android data binding. Each setter stores its variable, sets a dirty bit under the lock and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose masks match. Seven ClickHandler instances, each built with an id, route clicks into
 * onClick, which calls the matching fragment method. The included toolbar binding receives both
 * view models and is invalidated, queried and executed along with this binding, so the two stay in
 * step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.map.MapFragment;
import corp.gps.gpsphoto.ui.main.map.MapViewModel;
import corp.gps.gpsphoto.ui.main.map.mapmode.MapType;
import app.generated.callback.ClickHandler;
import app.binding3.BindingAdaptersKt;

public class MapFragmentBinding extends MapBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final AppCompatTextView mSchemeLabel;
  @NonNull
  private final AppCompatTextView mSatelliteLabel;
  @NonNull
  private final AppCompatImageView mLayerIcon;
  @NonNull
  private final ConstraintLayout mLegendContainer;
  @NonNull
  private final AppCompatImageView mZoomIcon;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;

  static {
    // There are 15 binding slots in all. The root (index 0) includes action_bar_map, and its
    // binding lands in slot 9; mapBindings reads this while walking the inflated tree.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(
        0,
        new String[]{"action_bar_map"},
        new int[]{9},
        new int[]{R.layout.action_bar_map});

    // These views have ids but no expressions. Mapping them to slots 10 to 14 lets mapBindings
    // still place them in the array handed to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.google_map_fragment, 10);
    sViewsWithIds.put(R.id.layer_iv, 11);
    sViewsWithIds.put(R.id.control_zoom_container, 12);
    sViewsWithIds.put(R.id.zoom_divider, 13);
    sViewsWithIds.put(R.id.divider, 14);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 alone.
   * Every read and write sits inside synchronized(this), because executeBindings reads and clears
   * it in one step.
   */
  private long mDirtyFlags = -1;

  public MapFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
    // mapBindings walks the view tree once and fills a 15-slot array indexed by the numbers in
    // sIncludes and sViewsWithIds. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private MapFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                             View root, @Nullable Object[] bindings) {
    // 2 is the count of observed local fields, matching the two cases in onFieldChange: 0 for the
    // info-visible LiveData and 1 for the included toolbar binding held in slot 9.
    super(bindingComponent, root, 2
        , (MainBaseBinding) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.view.View) bindings[14]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[13]
    );
    // Clearing each tag removes the binding marker that mapBindings used to find the view.
    this.contentLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.titleView.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mLayerIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mLayerIcon.setTag(null);
    this.mZoomIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mZoomIcon.setTag(null);
    this.mLegendContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mLegendContainer.setTag(null);
    this.mSchemeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mSchemeLabel.setTag(null);
    this.mSatelliteLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mSatelliteLabel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickHandler(this, 6);
    // Each handler carries the id that onClick switches on. executeBindings attaches the handlers
    // to views only when the invalidate-all bit is set.
    mCallback7 = new ClickHandler(this, 7);
    mCallback4 = new ClickHandler(this, 4);
    mCallback5 = new ClickHandler(this, 5);
    mCallback2 = new ClickHandler(this, 2);
    mCallback3 = new ClickHandler(this, 3);
    mCallback1 = new ClickHandler(this, 1);
    // Leaves only 0x20 set, so the first pass attaches the listeners and pushes both view models
    // into the toolbar.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts variable ids 2, 1 and 4. Any other id returns false, telling the caller the variable
    // was not used.
    boolean variableSet = true;
    if (2 == variableId) {
      setFragment((MapFragment) variable);
    } else if (1 == variableId) {
      setViewModel((MainNavigationViewModel) variable);
    } else if (4 == variableId) {
      setMapViewModel((MapViewModel) variable);
    } else
      variableSet = false;
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable MapFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      // No mask in executeBindings contains bit 0x4. onClick reads the fragment field at click
      // time instead, so a new fragment takes effect without a rebind.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MainNavigationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 falls only in mask 0x28, so the next pass just hands the new model to the toolbar.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setMapViewModel(@Nullable MapViewModel mapViewModel) {
    this.mapViewModel = mapViewModel;
    synchronized (this) {
      // Bit 0x10 falls in masks 0x31 and 0x30. The next pass refetches and re-observes the
      // info-visible LiveData, rebinds the legend and pushes the model to the toolbar, but leaves
      // the listeners alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // fragment
    MapFragment fragment = this.fragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;

    // Ids come from executeBindings: 1 contentLayout, 2 mLayerIcon, 3 mZoomIcon, 4 bottomLayout, 5
    // titleView, 6 mSchemeLabel, 7 mSatelliteLabel. Cases 5 to 7 also pass the clicked view to
    // changeMapView. The fragment was copied once on entry, so a concurrent setFragment cannot
    // null it between the check and the call; with no fragment set, the click is dropped.
    switch (sourceId) {
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onLayerClick();
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.plusZoom();
        }
        break;
      }
      case 3: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.minusZoom();
        }
        break;
      }
      case 4: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.locateMeClick();
        }
        break;
      }
      case 5: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.changeMapView(callbackArg_0, MapType.SCHEME);
        }
        break;
      }
      case 6: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.changeMapView(callbackArg_0, MapType.SATELLITE);
        }
        break;
      }
      case 7: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.changeMapView(callbackArg_0, MapType.HYBRID);
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x20 is in every mask of executeBindings and so covers
      // any finer bit. The toolbar is then invalidated so its own views rebind too.
      mDirtyFlags = 0x20L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the LiveData registered under id 0 in executeBindings, and 1 is the
    // included toolbar binding. A true result is what lets the base class schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeMapViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeIncludedState((MainBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMapViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> MapViewModelLiveData, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedState(MainBaseBinding IncludedState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear happen in one locked step, so a bit set during this pass survives into
      // the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    androidx.lifecycle.LiveData<java.lang.Boolean> mapViewModelInfoVisible = null;
    corp.gps.gpsphoto.ui.main.MainNavigationViewModel viewModel = this.viewModel;
    corp.gps.gpsphoto.ui.main.map.MapViewModel mapViewModel = this.mapViewModel;

    // local field variables derived from fields
    boolean mapViewModelInfoVisibleJavaLangObjectNull = false;

    // everything runs within conditionals that check for changes in fields.
    if ((dirtyFlags & 0x31L) != 0) {
      // Mask 0x31 covers the LiveData itself, a new mapViewModel and invalidate-all. With a null
      // model the LiveData stays null, and registering null under id 0 drops the observer on the
      // previous model's LiveData.
      mapViewModelInfoVisibleJavaLangObjectNull = (mapViewModel == null);
      if (!mapViewModelInfoVisibleJavaLangObjectNull) {
        mapViewModelInfoVisible = mapViewModel.getInfoVisible();
      }
      updateLiveDataRegistration(0, mapViewModelInfoVisible);
      if (mapViewModelInfoVisible != null) {
        java.lang.Boolean mapViewModelInfoVisibleValue = mapViewModelInfoVisible.getValue();
      }
    }

    if ((dirtyFlags & 0x30L) != 0) {
      // read mapViewModel
      this.toolbar.setMapViewModel(mapViewModel);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // read viewModel
      this.toolbar.setMainViewModel(viewModel);
    }

    // Listeners are attached only under invalidate-all, since the handler objects never change
    // after construction.
    if ((dirtyFlags & 0x20L) != 0) {
      // Listener
      this.contentLayout.setOnClickListener(mCallback1);
      this.bottomLayout.setOnClickListener(mCallback4);
      this.titleView.setOnClickListener(mCallback5);
      this.mLayerIcon.setOnClickListener(mCallback2);
      this.mZoomIcon.setOnClickListener(mCallback3);
      this.mSchemeLabel.setOnClickListener(mCallback6);
      this.mSatelliteLabel.setOnClickListener(mCallback7);
    }
    // Uses the same mask as the fetch above. Example: the LiveData fires and sets 0x1; 0x1 & 0x31
    // is nonzero, so the LiveData is refetched and the legend rebinds, while the 0x30 and 0x28
    // toolbar blocks are skipped.
    if ((dirtyFlags & 0x31L) != 0) {
        BindingAdaptersKt.bindMutableVisibility(this.mLegendContainer, null, mapViewModelInfoVisible);
    }
    // Runs the toolbar's pending bindings after the setters above, so it sees the new view models
    // in this same pass.
    executeBindingsOn(toolbar);
  }
  /* flag mapping
        flag 0 (0x1L): mapViewModel.infoVisible
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): mapViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
