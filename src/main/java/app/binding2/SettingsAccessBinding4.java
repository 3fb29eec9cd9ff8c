/*
 * Abstract binding for the access-type settings screen: it declares the fragment and view model
 * fields that SettingsAccessBindingImpl stores and rebinds from. Its constructor takes the title
 * text and two radio buttons in the order the implementation passes them.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public abstract class SettingsAccessBinding4
  extends ViewDataBinding
{
  protected SettingsAccessFragment fragment;
  protected SettingsAccessViewModel viewModel;

  protected SettingsAccessBinding4(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView, RadioButton paramRadioButton1, RadioButton paramRadioButton2)
  {
    super(paramObject, paramView, paramInt);
  }

  public abstract void setFragment(SettingsAccessFragment paramSettingsAccessFragment);

  public abstract void setViewModel(SettingsAccessViewModel paramSettingsAccessViewModel);
}
