/*
 * Abstract data-binding base for an info row: it exposes a title and a subtitle text view and
 * holds two nullable variables, a PhotoGroupItem and a NoteFolderAdapter, with no setters or
 * getters declared.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tags.model.NoteFolderAdapter;
import app.ui.rowmodel.PhotoGroupItem;

public abstract class ItemInfoBinding extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    // variables
    @Nullable
    protected PhotoGroupItem viewModel;
    @Nullable
    protected NoteFolderAdapter infoViewModel;

    /**
     * iconImage is accepted but not stored, so only the two text views are reachable as fields.
     */
    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.appcompat.widget.AppCompatTextView titleText
, androidx.appcompat.widget.AppCompatTextView subtitleText
, androidx.appcompat.widget.AppCompatImageView iconImage
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
