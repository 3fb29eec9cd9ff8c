/*
 * Abstract binding for the all-sketches screen. It exposes the root layout, image view, search
 * view, recycler view and title text, and holds a fragment field named sketchViewModel and a
 * SketchViewModel field named sketchItemModel for subclass setters.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.AllSketchFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public abstract class SketchFragmentBinding2
  extends ViewDataBinding
{
  protected AllSketchFragment sketchViewModel;
  protected SketchViewModel sketchItemModel;

  public final ConstraintLayout rootLayout;
  public final AppCompatImageView imageView;
  public final SearchView searchView;
  public final RecyclerView recyclerView;
  public final TextView titleText;

  /**
   * Of the arguments, only cl, imageView, searchView, recyclerView and t1 are kept, as rootLayout,
   * imageView, searchView, recyclerView and titleText; subclasses must supply them in this order.
   */
  protected SketchFragmentBinding2(Object paramObject, View paramView, int paramInt, ConstraintLayout cl, View view, AppCompatImageView imageView, SearchView searchView,
                                   RecyclerView recyclerView, ConstraintLayout cl2, TextView t1, TextView t2, TextView t3)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = cl;
    this.imageView = imageView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.titleText = t1;
  }

  /**
   * No field here holds the navigation view model; storing it is left to the implementing class.
   */
  public abstract void setMainViewModel(MainNavigationViewModel paramMainNavigationViewModel);

  public abstract void setSketchViewModel(AllSketchFragment paramAllSketchFragment);

  public abstract void setSketchItemModel(SketchViewModel paramSketchViewModel);
}
