/*
 * Declares the base binding for a list row that shows a TextItem through a NoteInfoAdapter, and
 * exposes only the row's title view to callers.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tags.model.NoteInfoAdapter;
import app.ui.rowmodel.TextItem;

public abstract class ItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    protected TextItem mItem;

    protected NoteInfoAdapter mAdapter;

    /**
     * Also receives the row's root layout and divider but keeps only titleText; mItem and mAdapter
     * are not set here and stay null.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout itemRootLayout, View divider, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
