/*
 * Binds a settings page header whose two image views act as buttons: the icon calls navigateBack
 * on the navigation view model, and the second image calls the fragment's onActionClick. Each
 * image gets a ClickHandler built with this binding and id 1 or 2, the ids that onClick switches
 * on. The handlers are attached only on the full pass that the constructor's invalidateAll
 * triggers. Because onClick reads the fragment and view model fields at click time, setting them
 * later needs no rebind to take effect.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.information.SettingsTemplateFragment;

public class SettingsTemplateBindingImpl
  extends SettingsTemplateBinding2
  implements ClickHandler.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout mboundView0;
  private final AppCompatImageView mboundView2;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback6;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title is mapped by id; the two images sit in slots 1 and 2.
    sViewsWithIds.put(R.id.main_title, 3);
  }

  public SettingsTemplateBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(
        paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Starts as handled: id 2 stores the fragment, id 1 the view model, and only another id resets
    // the result to false.
    boolean bool = true;
    if (2 == paramInt)
      setFragment((SettingsTemplateFragment)paramObject);
    else if (1 == paramInt)
      setMainViewModel((MainNavigationViewModel)paramObject);
    else {
      bool = false;
    }
    return bool;
  }

  @Override
  public final void onClick(int paramInt, View paramView)
  {
    MainNavigationViewModel localMainNavigationViewModel;
    SettingsTemplateFragment localSettingsTemplateFragment;
    int i = 0;
    // Ids other than 1 and 2 do nothing, and a null view model or fragment turns the matching
    // click into a no-op.
    switch (paramInt) {
    case 1:
      localMainNavigationViewModel = this.mainViewModel;
      if (localMainNavigationViewModel != null)
        i = 1;
      if (i != 0)
        localMainNavigationViewModel.navigateBack();
      break;
    case 2:
      localSettingsTemplateFragment = this.fragment;
      if (localSettingsTemplateFragment != null)
        i = 1;
      if (i != 0)
        localSettingsTemplateFragment.onActionClick();
      break;
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (this.mDirtyFlags != 0L) {
              return true;
          }
          return false;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.mDirtyFlags = 4L;
      }
      requestRebind();
  }

  private SettingsTemplateBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 1 becomes the base's icon and slot 3 its title; slot 2, the action image, stays local
    // as mboundView2.
    super(paramDataBindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[3]);
    this.icon.setTag(null);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView2 = ((AppCompatImageView)paramArrayOfObject[2]);
    this.mboundView2.setTag(null);
    setRootTag(paramView);

    // Ids 1 and 2 must match the cases in onClick: 1 for the icon, 2 for the action image.
    this.mCallback5 = new ClickHandler(this, 1);
    this.mCallback6 = new ClickHandler(this, 2);
    // Sets bit 4, so the first executeBindings attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void setFragment(SettingsTemplateFragment paramSettingsTemplateFragment)
  {
    this.fragment = paramSettingsTemplateFragment;
    synchronized (this) {
      // Bit 1 is not tested in executeBindings; the action click picks up the new fragment when it
      // next reads this.fragment.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setMainViewModel(MainNavigationViewModel paramMainNavigationViewModel)
  {
    this.mainViewModel = paramMainNavigationViewModel;
    synchronized (this) {
      // Bit 2 has no effect in executeBindings either. The back click reads this.mainViewModel at
      // click time.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Click listeners are attached only on a full invalidation
    if ((l & 0x4) != 0L) {
      this.icon.setOnClickListener(this.mCallback5);
      this.mboundView2.setOnClickListener(this.mCallback6);
    }
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
}
