/*
 * Abstract base for a format screen with an included app bar binding and three radio buttons. It
 * is bound to a navigation view model, a format view model and a fragment. Each bound object has
 * an abstract setter for subclasses to implement and a getter that returns the protected field.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsTimeStampFormatFragment;

public abstract class TimeStampFormatBinding extends ViewDataBinding {
  @NonNull
  public final PreviewItemBinding appBar;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  protected MainNavigationViewModel viewModel;

  protected GeoStampFormatViewModel formatHandler;

  protected SettingsTimeStampFormatFragment fragment;

  protected TimeStampFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewItemBinding appBar, View optionLayout, RadioButton radioFirst,
      RadioButton radioSecond, RadioButton radioThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registers the included app bar binding as a child of this one, so its pending bindings are
    // run and cleared along with this binding's.
    setContainedBinding(this.appBar);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
  }

  public abstract void setViewModel(@Nullable MainNavigationViewModel viewModel);
  public MainNavigationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFormatHandler(@Nullable GeoStampFormatViewModel formatHandler);
  public GeoStampFormatViewModel getFormatHandler() {
    return formatHandler;
  }

  public abstract void setFragment(@Nullable SettingsTimeStampFormatFragment fragment);
  public SettingsTimeStampFormatFragment getFragment() {
    return fragment;
  }
}
