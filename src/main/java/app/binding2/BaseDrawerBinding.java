/*
 * Abstract base for a drawer screen binding that exposes the DrawerLayout as a public field; the
 * navigation view argument reaches the constructor but is not stored.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class BaseDrawerBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;

    protected BaseDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
    }

}
