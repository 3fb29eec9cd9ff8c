/*
 * Exposes the new note screen's views and three variables: the navigation view model, the
 * NewNoteFragment and the SketchViewModel. Each variable has an abstract setter for subclasses and
 * a getter that returns the stored field. The toolbar and new note layouts arrive as bindings of
 * their own and are linked to this binding as contained bindings in the constructor.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

/**
 * Базовый (автогенерируемый) класс для доступа к data-binding классу фрагмента
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings("ALL")
public abstract class NewNoteBindingBase extends ViewDataBinding {
    /**
     * Linked through setContainedBinding right after assignment, so this binding is its container.
     */
    @NonNull
    public final ActionBarBinding mIncludedToolbar;
    @NonNull
    public final RecyclerView mRecycler;
    @NonNull
    public final NewNoteBinding2 mIncludedLayout;
    /**
     * Holds the view passed as newNoteNameHint, not newNoteTitle.
     */
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final RadioButton mRadioButton;
    /**
     * All three variable fields are null until their setters run, and the getters below return
     * them unchanged.
     */
    @Nullable
    protected MainNavigationViewModel mViewModel;
    @Nullable
    protected NewNoteFragment mFragment;
    @Nullable
    protected SketchViewModel mNoteViewModel;

    protected NewNoteBindingBase(Object bindingComponent, View root, int localFieldCount
            , @NonNull ActionBarBinding appBar
            , @NonNull ConstraintLayout mainContentContainer
            , @NonNull RecyclerView mainContent
            , @NonNull NewNoteBinding2 newNote
            , @NonNull AppCompatTextView newNoteTitle
            , @NonNull AppCompatTextView newNoteNameHint
            , @NonNull AppCompatTextView newNoteLessonHint
            , @NonNull ConstraintLayout newNoteContainer
            , @NonNull RadioButton rb) {
        super(bindingComponent, root, localFieldCount);
        this.mIncludedToolbar = appBar;
        // Each included binding is stored first, and the field is what setContainedBinding then
        // links.
        this.setContainedBinding(this.mIncludedToolbar);
        this.mRecycler = mainContent;
        this.mIncludedLayout = newNote;
        this.setContainedBinding(this.mIncludedLayout);
        this.mTitleText = newNoteNameHint;
        this.mRadioButton = rb;
    }

    public abstract void setViewModel(@Nullable MainNavigationViewModel viewModel);
    public MainNavigationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@Nullable NewNoteFragment fragment);
    public NewNoteFragment getFragment() {
        return mFragment;
    }
    public abstract void setNoteViewModel(@Nullable SketchViewModel noteViewModel);
    public SketchViewModel getNoteViewModel() {
        return mNoteViewModel;
    }
}
