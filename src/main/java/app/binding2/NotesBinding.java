/*
 * Abstract binding for the notes screen: it holds an included app-bar binding, a no-swipe pager
 * and a tab layout, plus three protected model fields. The abstract setters are implemented
 * against those fields, and the getters return them, null until something stores a value.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NotesFragment;
import corp.gps.gpsphoto.utils.view.NoSwipePager;

public abstract class NotesBinding
  extends ViewDataBinding
{
  public final AbstractNoteBinding appBarBinding;
  public final NoSwipePager pager;
  protected NotesFragment fragment;
  protected NoteEditViewModel notesViewModel;
  protected MainNavigationViewModel mainViewModel;
  public final TabLayout tabLayout;

  protected NotesBinding(Object paramObject, View paramView, int paramInt, AbstractNoteBinding paramAbstractNoteBinding, NoSwipePager paramNoSwipePager, TabLayout paramTabLayout)
  {
    super(paramObject, paramView, paramInt);
    this.appBarBinding = paramAbstractNoteBinding;
    // Links the included app-bar binding to this binding, so a rebind requested by the child is
    // forwarded here instead of running on its own.
    setContainedBinding(this.appBarBinding);
    this.pager = paramNoSwipePager;
    this.tabLayout = paramTabLayout;
  }

  public abstract void setMainViewModel(MainNavigationViewModel paramMainNavigationViewModel);
  public MainNavigationViewModel getMainViewModel() {
    return mainViewModel;
  }

  public abstract void setFragment(NotesFragment paramNotesFragment);
  public NotesFragment getFragment() {
    return fragment;
  }

  public abstract void setNotesViewModel(NoteEditViewModel paramNoteEditViewModel);
  public NoteEditViewModel getNotesViewModel() {
    return notesViewModel;
  }
}
