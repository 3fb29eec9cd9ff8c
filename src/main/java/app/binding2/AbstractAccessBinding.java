/*
 * Abstract data binding for the access-settings screen. It holds the fragment and view model
 * variables that AccessBinding fills in, and exposes the clickable rootLayout so the concrete
 * binding can attach its listener. The constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessFragment;
import corp.gps.gpsphoto.ui.main.settings.access.enums.SettingsAccessViewModel;

public abstract class AbstractAccessBinding extends ViewDataBinding {

    /**
     * Public so code outside the binding can reach the clickable row; AccessBinding passes
     * bindings[1] here, not the outer root view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected SettingsAccessFragment fragment;
    protected SettingsAccessViewModel viewModel;

    protected AbstractAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrowOne
        , androidx.appcompat.widget.AppCompatImageView arrowTwo
        , View containerDivider
        , View containerDivider2
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout containerQuestionTwo
        , androidx.appcompat.widget.AppCompatTextView protectAccessHint
        , androidx.appcompat.widget.AppCompatTextView protectAccessTitle
        , androidx.appcompat.widget.AppCompatTextView questionOne
        , androidx.appcompat.widget.AppCompatTextView questionTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setFragment(SettingsAccessFragment Fragment);
    public abstract void setViewModel(SettingsAccessViewModel ViewModel);
}
