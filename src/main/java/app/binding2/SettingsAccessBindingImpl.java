/*
 * Two-way binds the access-type radio group to an integer LiveData from the view model and sends
 * user check changes to the fragment. Setters and the LiveData observer each set a bit in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and redoes only what
 * they cover. A check change runs one listener on the group that calls the fragment's handler and
 * then checkedChangeCallback, which writes the new id into the LiveData, whose observer marks the
 * binding dirty again.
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
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public class SettingsAccessBindingImpl
  extends SettingsAccessBinding4
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Created on the first rebind that has a fragment and reused afterwards; later rebinds only
   * retarget it.
   */
  private RadioCheckListener mFragmentOnPinEnabledCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
  private final ConstraintLayout mboundView0;
  private final RadioGroup mboundView1;
  // Writes the checked radio button back into the view model
  private InverseBindingListener checkedChangeCallback = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      // The checked button's resource id is stored as is, including -1, which RadioGroup returns
      // when nothing is checked.
      int i = SettingsAccessBindingImpl.this.mboundView1.getCheckedRadioButtonId();
      SettingsAccessViewModel localSettingsAccessViewModel = SettingsAccessBindingImpl.this.viewModel;
      int k = 0;
      int m = 1;
      int j = k;
      // Nothing is written while the view model or its access-selection LiveData is null, so a
      // check made before setViewModel is not recorded.
      if (localSettingsAccessViewModel != null) {
        MutableLiveData localMutableLiveData = localSettingsAccessViewModel.getAccessSelection();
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
   * Bits: 1 for a LiveData value change, 2 for a fragment set, 4 for a view model set, 8 for a
   * full invalidation. The initial -1 sets every bit, but the constructor's invalidateAll replaces
   * it with 8 before the first rebind.
   */
  private long mDirtyFlags = -1L;

  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.protect_access_type_title, 2);
    sViewsWithIds.put(R.id.protect_pin_access, 3);
    sViewsWithIds.put(R.id.protect_pattern_access, 4);
  }

  public SettingsAccessBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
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

  private SettingsAccessBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The base receives the title, then slot 4 before slot 3, so the protect_pattern_access button
    // comes ahead of protect_pin_access. The 1 reserves the single observed field that
    // executeBindings registers as field 0.
    super(paramDataBindingComponent, paramView, 1, (AppCompatTextView)paramArrayOfObject[2], (RadioButton)paramArrayOfObject[4], (RadioButton)paramArrayOfObject[3]);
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
    // Id 2 selects the fragment and 4 the view model; any other id returns false as unhandled.
    if (2 == paramInt) {
      setFragment((SettingsAccessFragment)paramObject);
      bool = true;
    }
    else if (4 == paramInt) {
      setViewModel((SettingsAccessViewModel)paramObject);
      bool = true;
    }
    else {
      bool = false;
    }
    return bool;
  }

  @Override
  public void setFragment(SettingsAccessFragment paramSettingsAccessFragment)
  {
    this.fragment = paramSettingsAccessFragment;
    synchronized (this) {
      // Bit 2 makes the next executeBindings rebuild the listeners but leaves the checked button
      // alone.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(SettingsAccessViewModel paramSettingsAccessViewModel)
  {
    this.viewModel = paramSettingsAccessViewModel;
    synchronized (this) {
      // Bit 4 re-reads the LiveData and re-registers its observer, so swapping view models moves
      // observation to the new LiveData.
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
    // LiveData observers report property id 0 for a value change. Marking bit 1 and returning true
    // lets the base schedule the rebind that re-reads the value.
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
    SettingsAccessFragment localSettingsAccessFragment = this.fragment;
    SettingsAccessViewModel localSettingsAccessViewModel = this.viewModel;
    Integer localInteger = null;
    // Fragment changed or full invalidation: rebuild the check listener
    long l3 = l1 & 0xA;
    RadioCheckListener localCheckListener;
    if ((l3 != 0L) && (localSettingsAccessFragment != null))
    {
      RadioCheckListener localRadioCheckListener = this.mFragmentOnPinEnabledCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
      if (localRadioCheckListener == null) {
        this.mFragmentOnPinEnabledCheckChangedAndroidWidgetRadioGroupOnCheckedChangeListener = localRadioCheckListener = new RadioCheckListener();
      }
      localCheckListener = localRadioCheckListener.setFragment(localSettingsAccessFragment);
    }
    else {
      // With bit 2 or 8 set but no fragment, the group gets no check listener, only the inverse
      // callback.
      localCheckListener = null;
    }
    int i = 0;
    // Live data, view model or full invalidation: rebind the checked button
    long l4 = l1 & 0xD;
    if (l4 != 0L) {
      LiveData localLiveData;
      if (localSettingsAccessViewModel != null)
        localLiveData = localSettingsAccessViewModel.getAccessSelection();
      else {
        localLiveData = null;
      }
      updateLiveDataRegistration(0, localLiveData);
      i = ViewDataBinding.safeUnbox(localLiveData != null ? (Integer)localLiveData.getValue() : localInteger);
    }
    // The button is checked before the listeners are installed, so on the first pass the initial
    // value reaches neither the fragment nor the LiveData.
    if (l4 != 0L)
      RadioGroupBindingAdapter.setCheckedButton(this.mboundView1, i);
    // Installs one listener that calls the fragment listener, when present, and then
    // checkedChangeCallback.
    if (l3 != 0L)
      RadioGroupBindingAdapter.setListeners(this.mboundView1, localCheckListener, this.checkedChangeCallback);
  }

  public static class RadioCheckListener
    implements RadioGroup.OnCheckedChangeListener
  {
    private SettingsAccessFragment fragment;

    public RadioCheckListener setFragment(SettingsAccessFragment paramSettingsAccessFragment)
    {
      this.fragment = paramSettingsAccessFragment;
      if (paramSettingsAccessFragment == null) {
        // Returning null for a null fragment lets the caller install no fragment listener instead
        // of one with no fragment to call.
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
