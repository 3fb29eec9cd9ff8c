/*
 * Abstract base binding for an icon-and-text row that exposes the icon and text views and holds a
 * SettingItem and a SettingsAdapter for subclasses to bind.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tags.model.SettingsAdapter;
import app.ui.rowmodel.SettingItem;

public abstract class IconTextBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  protected SettingItem holderViewModel;

  protected SettingsAdapter valueHolder;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutIconText, View line, AppCompatImageView icon,
      AppCompatTextView text) {
    // Of the views passed in, only icon and text are kept as fields; the container and line views
    // are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }
}
