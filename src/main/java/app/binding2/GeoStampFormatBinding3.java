/*
 * Abstract binding base for the geo-stamp format settings layout, holding a view model and a
 * fragment as protected binding variables that subclasses assign through the two abstract setters.
 * Its constructor takes two title texts and two radio buttons.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public abstract class GeoStampFormatBinding3 extends ViewDataBinding {

  // variables
  protected GeoStampFormatViewModel viewModel;
  protected SettingsGeoStampFormatFragment fragment;

  protected GeoStampFormatBinding3(Object _bindingComponent, View _root,
                                   int _localFieldCount, AppCompatTextView coordinatesTitle,
                                   AppCompatTextView geoAddressTitle, RadioButton radioDmsFormat,
                                   RadioButton radioDecimalFormat) {
    // The titles and radio buttons are not kept, so no field exposes them.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setFragment(SettingsGeoStampFormatFragment Fragment);
  public abstract void setViewModel(GeoStampFormatViewModel ViewModel);
}
