/*
 * Abstract binding for a title-and-value text row that keeps references to the two text views and
 * leaves a TextItem field and a TemplateInfoAdapter field for subclasses to fill.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.rowmodel.TextItem;
import app.tags.model.TemplateInfoAdapter;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;


    /**
     * Both fields are null until a subclass assigns them; this class declares no setters for them.
     */
    protected TextItem mViewModel;
    protected TemplateInfoAdapter mFormViewModel;
    protected TextPairBinding(Object bindingComponent, View root, int lastLegacyIndex,
                           AppCompatImageView customMarkerMark, ConstraintLayout itemRoot,
                           View lineDivider, Guideline captionGuideline, AppCompatTextView captionText,
                           AppCompatTextView titleText, AppCompatTextView valueText) {
        super(bindingComponent, root, lastLegacyIndex);


        this.titleText = titleText;

        this.valueText = valueText;


    }
}
