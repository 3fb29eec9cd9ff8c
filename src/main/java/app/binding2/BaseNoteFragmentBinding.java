/*
 * Abstract base for the note screen binding. It exposes its views and two nested layout bindings
 * as public final fields, and holds three bindable variables: the main navigation view model, the
 * note fragment and the note edit view model. Each variable pairs an abstract setter, implemented
 * by the concrete binding, with a protected field and a public getter that returns that field. The
 * constructor receives ten views but keeps eight; the constraint layout and hint text arguments
 * are not stored.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteEditViewModel;
import corp.gps.gpsphoto.ui.main.notes.NoteFragment;

public abstract class BaseNoteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final NoteFragmentBinding3 actionBar;
    @NonNull
    public final NoteBinding container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryRecyclerView;
    @NonNull
    public final TextView subTitleText;

    protected BaseNoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , NoteFragmentBinding3 actionBar
        , NoteBinding container
        , AppCompatImageView imageView
        , ConstraintLayout constraintLayout
        , TextView titleText
        , TextView hintText
        , androidx.recyclerview.widget.RecyclerView secondaryRecyclerView
        , TextView subTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
        // Registering the nested action bar as contained ties it to this binding, so its rebind
        // requests go through this one; it comes after the assignment because it uses the field.
        setContainedBinding(this.actionBar);
        this.container = container;
        // Same registration for the nested container binding.
        setContainedBinding(this.container);
        this.imageView = imageView;
        this.titleText = titleText;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.subTitleText = subTitleText;
    }

    public abstract void setMainViewModel(@Nullable MainNavigationViewModel MainViewModel);
    /**
     * Returns the protected field exactly as a subclass setter last wrote it.
     */
    public MainNavigationViewModel getMainViewModel() {
        return mainViewModel;
    }
    @Nullable
    protected MainNavigationViewModel mainViewModel;
    public abstract void setNoteFragment(@Nullable NoteFragment NoteFragment);
    public NoteFragment getNoteFragment() {
        return noteFragment;
    }
    @Nullable
    protected NoteFragment noteFragment;
    public abstract void setNoteViewModel(@Nullable NoteEditViewModel NoteViewModel);
    public NoteEditViewModel getNoteViewModel() {
        return noteViewModel;
    }
    @Nullable
    protected NoteEditViewModel noteViewModel;
}
