/*
 * Abstract data binding for the fake-access settings screen; it keeps the fragment that
 * FakeAccessBinding2 calls on click and declares the setter that stores it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import corp.gps.gpsphoto.ui.main.settings.fakeaccess.SettingsFakeAccessFragment;

public abstract class AbstractFakeAccessBinding extends ViewDataBinding {

    protected SettingsFakeAccessFragment fragment;

    protected AbstractFakeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrow1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFragment(SettingsFakeAccessFragment Fragment);
}
