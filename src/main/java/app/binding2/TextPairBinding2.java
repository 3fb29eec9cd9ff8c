/*
 * Abstract binding for a row with a title and subtitle text view. It keeps those two views plus
 * protected PhotoItem and NoteAdapter model fields, and declares no setters, so subclasses decide
 * how the models are set.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tags.model.NoteAdapter;
import app.ui.rowmodel.PhotoItem;

public abstract class TextPairBinding2
  extends ViewDataBinding
{
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  protected PhotoItem viewModel;
  protected NoteAdapter dataModel;

  protected TextPairBinding2(Object paramObject, View paramView, int paramInt, View view,
                             AppCompatImageView imageView, AppCompatTextView t1, AppCompatTextView t2)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = t1;
    this.subtitleText = t2;
  }
}
