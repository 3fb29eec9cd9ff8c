/*
 * Abstract data-binding base for a layout with a title and two radio buttons, bound to a
 * SettingsGeoStampFormatFragment and a GeoStampFormatViewModel through abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.formats.GeoStampFormatViewModel;
import corp.gps.gpsphoto.ui.main.settings.formats.SettingsGeoStampFormatFragment;

public abstract class GeoStampFormatBinding extends ViewDataBinding {

  /**
   * These are protected slots for the subclass setters. This class neither reads nor writes them
   * and declares no getters, so they start null.
   */
  protected GeoStampFormatViewModel formatViewModel;
  protected SettingsGeoStampFormatFragment fragment;

  protected GeoStampFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, RadioButton firstRadioButton, RadioButton secondRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(SettingsGeoStampFormatFragment fragment);

  public abstract void setFormatViewModel(GeoStampFormatViewModel formatViewModel);
}
