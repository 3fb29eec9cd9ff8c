/*
 * Abstract data binding base for a note screen row that holds a primary image, a text view and two
 * more image views, plus protected slots for the note fragment, the main navigation view model and
 * the note edit view model. NoteItemBinding2 extends it, implementing the setters and wiring the
 * views to their handlers.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteFragment;

public abstract class NoteFragmentBinding3 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * NoteItemBinding2 gives these two different handlers: the secondary image gets the fragment's
     * more-button listener, and the tertiary one gets the share action.
     */
    public final AppCompatImageView secondaryImageView;
    public final AppCompatImageView tertiaryImageView;

    protected NoteFragment noteFragment;
    protected MainNavigationViewModel mainViewModel;
    protected NoteEditViewModel noteItemViewModel;

    protected NoteFragmentBinding3(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView imageView, AppCompatTextView textView,
                                   AppCompatImageView secondaryImageView,
                                   AppCompatImageView tertiaryImageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.secondaryImageView = secondaryImageView;
        this.tertiaryImageView = tertiaryImageView;
    }

    public abstract void setMainViewModel(MainNavigationViewModel viewModel);

    public abstract void setFragment(NoteFragment fragment);

    public abstract void setNoteItemViewModel(NoteEditViewModel viewModel);
}
