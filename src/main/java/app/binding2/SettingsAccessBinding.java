/*
 * Abstract data-binding base for a layout with one image view; it takes a SettingsAccessFragment
 * through an abstract setter into a protected field that has no getter.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;

public abstract class SettingsAccessBinding extends ViewDataBinding {

  protected SettingsAccessFragment fragment;

  protected SettingsAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(SettingsAccessFragment fragment);
}
