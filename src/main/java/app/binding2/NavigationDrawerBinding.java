/*
 * Binds a drawer layout and its navigation view, found in slots 0 and 1. The root drawer goes to
 * the base class instead of being kept here, and its tag is cleared through the inherited
 * drawerLayout field. setVariable accepts variable id 1. executeBindings only clears the dirty
 * flags, so a binding pass changes no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;

public class NavigationDrawerBinding extends BaseDrawerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigationView, 1);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long dirtyFlags = -1;

  public NavigationDrawerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root drawer and the one id-mapped navigation view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NavigationDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[1]
        );
    // Clears the tag that mapBindings read. setRootTag then stores this binding on the root.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any id other than 1 returns false, which tells the caller this binding has no such
      // variable.
      if (1 == variableId) {
        setViewModel((MainNavigationViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable MainNavigationViewModel viewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
