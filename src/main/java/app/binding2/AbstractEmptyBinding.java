/*
 * Abstract data binding for a row with no located views, holding a LabelItem and an
 * UploadedPhotoAdapter for a concrete subclass to set and bind.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tags.model.UploadedPhotoAdapter;
import app.ui.rowmodel.LabelItem;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    protected LabelItem viewModel;
    protected UploadedPhotoAdapter itemModel;

    protected AbstractEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
