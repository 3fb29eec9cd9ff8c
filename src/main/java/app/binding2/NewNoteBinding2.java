/*
 * Declares the base binding for the new-note sketch screen. It exposes the note layout, the title
 * and the template list, and leaves the setters for the SketchViewModel and NewNoteFragment
 * variables to a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.sketch.NewNoteFragment;
import corp.gps.gpsphoto.ui.main.sketch.SketchViewModel;

public abstract class NewNoteBinding2 extends ViewDataBinding {

    public final ConstraintLayout noteLayout;

    public final AppCompatTextView titleText;

    public final RecyclerView templateRecycler;

    /**
     * Only subclasses write these two variables; the constructor leaves both null.
     */
    protected SketchViewModel mSketchViewModel;

    protected NewNoteFragment mFragment;

    /**
     * Receives every view of the layout, including buttons, dividers and guidelines, but keeps
     * only titleText, noteLayout and templateRecycler. Code that needs any other view, such as
     * addButton or the permission controls, cannot reach it through this class.
     */
    protected NewNoteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, ConstraintLayout toolBar, AppCompatTextView titleText,
        AppCompatImageView addButton, AppCompatImageView moreButton, AppCompatTextView deleteText,
        AppCompatImageView mapPermissionOptionButton, ConstraintLayout mapPermissionButton,
        AppCompatTextView mapPermissionText, AppCompatImageView imageView10,
        ConstraintLayout imageView6, View divider1, View divider2, View divider3, View divider4,
        View divider5, View divider6, View divider7, View divider8, View divider9,
        Guideline horizontalSplit, Guideline verticalLeftStart, Guideline verticalRightEnd,
        Guideline horizontalBottomStart, Guideline verticalSplit, Guideline verticalLeftEnd,
        Guideline verticalRightStart, AppCompatImageView imageView8, ConstraintLayout label1,
        ConstraintLayout label2, AppCompatImageView imageView9, ConstraintLayout noteLayout,
        RecyclerView templateRecycler, AppCompatImageView imageView10Copy,
        ConstraintLayout myImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.noteLayout = noteLayout;
        this.templateRecycler = templateRecycler;
    }

    /**
     * Abstract, so each concrete binding decides how storing the view model updates its views.
     */
    public abstract void setSketchViewModel(SketchViewModel sketchViewModel);

    public abstract void setFragment(NewNoteFragment fragment);
}
