package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragment;
import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListViewModel;

/**
 * Abstract base for the tag list actions layout. Subclasses implement the three setters and keep
 * the values in the protected fields.
 */
public abstract class TagListActionsBinding extends ViewDataBinding {
  public final TagListActionsBinding2 toolbar;

  public final ConstraintLayout container;

  public final AppCompatTextView title;

  public final RecyclerView list;

  protected TagListViewModel tagActionsViewModel;

  protected MainNavigationViewModel viewModel;

  protected TagListActionsFragment fragment;

  protected TagListActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagListActionsBinding2 toolbar, ConstraintLayout container, AppCompatTextView title,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the included toolbar binding makes it follow this binding's lifecycle owner and
    // pending rebinds.
    setContainedBinding(this.toolbar);
    this.container = container;
    this.title = title;
    this.list = list;
  }

  public abstract void setViewModel(MainNavigationViewModel viewModel);

  public abstract void setFragment(TagListActionsFragment fragment);

  public abstract void setTagActionsViewModel(TagListViewModel tagActionsViewModel);
}
