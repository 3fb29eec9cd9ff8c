/*
 * Abstract binding for the fake-access settings screen. It declares the fragment and view model
 * fields that SettingsFakeAccessBindingImpl stores and rebinds from, and its constructor accepts
 * two text views and two radio buttons in the order that implementation supplies them.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessViewModel;

public abstract class SettingsFakeAccessBinding2
  extends ViewDataBinding
{
  protected SettingsFakeAccessFragment fragment;
  protected SettingsFakeAccessViewModel viewModel;

  protected SettingsFakeAccessBinding2(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, RadioButton paramRadioButton1, RadioButton paramRadioButton2)
  {
    super(paramObject, paramView, paramInt);
  }

  public abstract void setFragment(SettingsFakeAccessFragment paramSettingsFakeAccessFragment);

  public abstract void setViewModel(SettingsFakeAccessViewModel paramSettingsFakeAccessViewModel);
}
