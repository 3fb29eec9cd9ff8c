/*
 * Abstract base for an item row that exposes its title and value text views, with card and state
 * model fields for subclasses to fill in. Its constructor forwards the component, root and local
 * field count to ViewDataBinding and keeps the two text views for callers.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.tags.model.UpdateTemplateAdapter;
import app.ui.rowmodel.TemplateItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  protected UpdateTemplateAdapter cardViewModel;

  protected TemplateItem stateViewModel;

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, View divider, Guideline guideline, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
