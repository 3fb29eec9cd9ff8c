/*
 * Abstract binding for a note screen that exposes two layouts, five text views and the notes
 * recycler view. It keeps the note fragment and edit view model as protected fields for subclasses
 * to fill through the two abstract setters.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteFragment;

public abstract class NoteBinding
  extends ViewDataBinding
{
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout contentLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView timeText;
  public final AppCompatTextView countText;
  public final RecyclerView notesList;
  protected NoteFragment fragment;
  protected NoteEditViewModel notesViewModel;

  /**
   * Views arrive in a fixed order: cl1 becomes headerLayout, cl4 becomes contentLayout, and t1 to
   * t5 become title, subtitle, date, time and count. cl2, cl3 and the five plain views are not
   * kept, so a subclass must pass its arguments in exactly this order.
   */
  protected NoteBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout cl1,
                        ConstraintLayout cl2, ConstraintLayout cl3, View v1, View v2, View v3, View v4, View v5, ConstraintLayout cl4,
                        AppCompatTextView t1, AppCompatTextView t2, AppCompatTextView t3, AppCompatTextView t4, AppCompatTextView t5, RecyclerView rv)
  {
    super(paramObject, paramView, paramInt);
    this.headerLayout = cl1;
    this.contentLayout = cl4;
    this.titleText = t1;
    this.subtitleText = t2;
    this.dateText = t3;
    this.timeText = t4;
    this.countText = t5;
    this.notesList = rv;
  }

  public abstract void setFragment(NoteFragment paramNoteFragment);

  public abstract void setNotesViewModel(NoteEditViewModel paramNoteEditViewModel);
}
