/*
 * Abstract data-binding holder for a list row that keeps four row views from its constructor and
 * two bindable variables, an album item and a selection, for subclasses to fill in and render.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tags.model.ItemSelection;
import app.ui.rowmodel.AlbumItem;

public abstract class ItemBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView countView;
    public final AppCompatImageView arrowView;


    // variables
    protected AlbumItem albumItem;
    protected ItemSelection itemSelection;


    protected ItemBinding2(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatTextView titleView, final AppCompatImageView iconView, final AppCompatTextView subtitle
        , final AppCompatImageView expandImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        // The subtitle argument is stored as countView and expandImage as arrowView, so the field
        // names differ from the parameter names.
        this.countView = subtitle;
        this.arrowView = expandImage;
    }
}
