/*
 * Abstract data binding for a note layout built around one icon view, holding a
 * MainNavigationViewModel and a NoteEditViewModel whose setters a subclass supplies.
 * AbstractNotesBinding embeds an instance of it as its included binding.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;

public abstract class AbstractNoteBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    protected MainNavigationViewModel mainViewModel;
    protected NoteEditViewModel noteViewModel;

    protected AbstractNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setMainViewModel(MainNavigationViewModel MainViewModel);
    public abstract void setNoteViewModel(NoteEditViewModel NoteViewModel);
}
