/*
 * Keeps the fake-screen protection choice in a radio group in step with an integer LiveData from
 * the view model and forwards user choices to the fragment. Setters and the LiveData observer each
 * add one bit to mDirtyFlags and request a rebind, and executeBindings consumes those bits to
 * decide whether to re-read the LiveData, rebuild the listeners, or both. A user's choice passes
 * through one listener on the group, which calls the fragment and then checkedChangeCallback; the
 * callback stores the id in the LiveData, which flags the binding for another rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import corp.gps.gpsphoto.R;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;

public class SettingsFakeAccessBindingImpl
  extends SettingsFakeAccessBinding2
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Made once, on the first rebind that has a fragment, then kept and pointed at whichever
   * fragment is current.
   */
  private RadioCheckListener mFragmentOnProtectOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
  private final ConstraintLayout mboundView0;
  private final RadioGroup mboundView1;
  // Writes the checked radio button back into the view model
  private InverseBindingListener checkedChangeCallback = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      // The stored value is the checked button's resource id, or -1 when RadioGroup has nothing
      // checked.
      int i = SettingsFakeAccessBindingImpl.this.mboundView1.getCheckedRadioButtonId();
      SettingsFakeAccessViewModel localSettingsFakeAccessViewModel = SettingsFakeAccessBindingImpl.this.viewModel;
      int k = 0;
      int m = 1;
      int j = k;
      // Without a view model or a non-null protect-option LiveData the choice is not recorded, for
      // example while setViewModel has not yet been called.
      if (localSettingsFakeAccessViewModel != null) {
        MutableLiveData localMutableLiveData = localSettingsFakeAccessViewModel.getProtectOption();
        if (localMutableLiveData != null)
          j = 1;
        if (j != 0) {
          j = m;
          localMutableLiveData.setValue(Integer.valueOf(i));
        }
      }
    }
  };
  /**
   * Bit 1 marks a LiveData change, 2 a new fragment, 4 a new view model and 8 a full invalidation;
   * the initial -1 is replaced by 8 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.protect_access_title, 2);
    sViewsWithIds.put(R.id.protect_access_hint, 3);
    sViewsWithIds.put(R.id.protect_fake_screen_yes, 4);
    sViewsWithIds.put(R.id.protect_fake_screen_no, 5);
  }

  public SettingsFakeAccessBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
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
          this.mDirtyFlags = 8L;
      }
      requestRebind();
  }

  private SettingsFakeAccessBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 3, the hint, goes before slot 2, the title, and slot 5, the no button, before slot 4,
    // the yes button; the 1 reserves one observed field for the LiveData.
    super(paramDataBindingComponent, paramView, 1, (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2], (RadioButton)paramArrayOfObject[5], (RadioButton)paramArrayOfObject[4]);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((RadioGroup)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    setRootTag(paramView);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool;
    // Id 2 is the fragment and 4 the view model, matching the ids passed to notifyPropertyChanged;
    // anything else returns false.
    if (2 == paramInt) {
      setFragment((SettingsFakeAccessFragment)paramObject);
      bool = true;
    }
    else if (4 == paramInt) {
      setViewModel((SettingsFakeAccessViewModel)paramObject);
      bool = true;
    }
    else {
      bool = false;
    }
    return bool;
  }

  @Override
  public void setFragment(SettingsFakeAccessFragment paramSettingsFakeAccessFragment)
  {
    this.fragment = paramSettingsFakeAccessFragment;
    synchronized (this) {
      // Only the listener half of executeBindings reacts to bit 2, so the checked button is not
      // reset.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(SettingsFakeAccessViewModel paramSettingsFakeAccessViewModel)
  {
    this.viewModel = paramSettingsFakeAccessViewModel;
    synchronized (this) {
      // Bit 4 makes the next rebind fetch the new view model's LiveData and move the observer onto
      // it.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0)
      return false;
    return onLiveDataChanged((MutableLiveData)paramObject, paramInt2);
  }

  private boolean onLiveDataChanged(MutableLiveData<Integer> paramMutableLiveData, int paramInt)
  {
    // A LiveData observer reports property id 0 for a value change; setting bit 1 and returning
    // true lets the base schedule the rebind that re-reads the value.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SettingsFakeAccessFragment localSettingsFakeAccessFragment = this.fragment;
    SettingsFakeAccessViewModel localSettingsFakeAccessViewModel = this.viewModel;
    Integer localInteger = null;
    // Fragment changed or full invalidation: rebuild the check listener
    long l3 = l1 & 0xA;
    RadioCheckListener localCheckListener;
    if ((l3 != 0L) && (localSettingsFakeAccessFragment != null))
    {
      RadioCheckListener localRadioCheckListener = this.mFragmentOnProtectOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
      if (localRadioCheckListener == null) {
        this.mFragmentOnProtectOptionChangedAndroidWidgetRadioGroupOnCheckedChangeListener = localRadioCheckListener = new RadioCheckListener();
      }
      localCheckListener = localRadioCheckListener.setFragment(localSettingsFakeAccessFragment);
    }
    else {
      // When no fragment is set the group still gets checkedChangeCallback, so the two-way binding
      // works without a fragment.
      localCheckListener = null;
    }
    int i = 0;
    // Live data, view model or full invalidation: rebind the checked button
    long l4 = l1 & 0xD;
    if (l4 != 0L) {
      LiveData localLiveData;
      if (localSettingsFakeAccessViewModel != null) {
        localLiveData = localSettingsFakeAccessViewModel.getProtectOption();
      }
      else {
        localLiveData = null;
      }
      updateLiveDataRegistration(0, localLiveData);
      // Example: with no view model, or a LiveData holding null, safeUnbox yields 0 and the group
      // is asked to check id 0.
      i = ViewDataBinding.safeUnbox(localLiveData != null ? (Integer)localLiveData.getValue() : localInteger);
    }
    // The checked button is set before the listeners, so on the first pass the initial value
    // reaches neither the fragment nor the LiveData.
    if (l4 != 0L)
      RadioGroupBindingAdapter.setCheckedButton(this.mboundView1, i);
    // setListeners combines the fragment listener, if any, and checkedChangeCallback into a single
    // listener on the group.
    if (l3 != 0L)
      RadioGroupBindingAdapter.setListeners(this.mboundView1, localCheckListener, this.checkedChangeCallback);
  }

  public static class RadioCheckListener
    implements RadioGroup.OnCheckedChangeListener
  {
    private SettingsFakeAccessFragment fragment;

    public RadioCheckListener setFragment(SettingsFakeAccessFragment paramSettingsFakeAccessFragment)
    {
      this.fragment = paramSettingsFakeAccessFragment;
      if (paramSettingsFakeAccessFragment == null) {
        // A null return lets the caller install no fragment listener at all.
        return null;
      }
      return this;
    }

    @Override
    public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
    {
      this.fragment.onPinEnabledCheckChanged(paramRadioGroup, paramInt);
    }
  }
}
