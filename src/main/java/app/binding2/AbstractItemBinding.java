/*
 * Abstract data binding for an import-folder row: it exposes the title, subtitle and icon views as
 * public fields and holds an ImportFolderItem and an ImportFolderAdapter for a subclass to bind.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tags.model.ImportFolderAdapter;
import app.ui.rowmodel.ImportFolderItem;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView icon;

    protected ImportFolderItem viewModel;
    protected ImportFolderAdapter itemModel;

    /**
     * The views arrive already located by the subclass and are stored as given, with no null
     * check.
     */
    protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
    }
}
