/*
 * Declares the base binding for the recently deleted list screen. It wraps an included
 * RecentlyDeletedBinding, the list layout and its RecyclerView, plus three variables whose setters
 * subclasses supply.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import corp.gps.gpsphoto.ui.main.MainNavigationViewModel;
import corp.gps.gpsphoto.ui.main.deleted.PhotoTagViewModel;
import corp.gps.gpsphoto.ui.main.deleted.RecentlyDeletedFragment;

public abstract class RecentlyDeletedBinding3 extends ViewDataBinding {

    public final ConstraintLayout listLayout;

    public final RecyclerView deletedList;

    public final RecentlyDeletedBinding recentlyDeleted;

    protected PhotoTagViewModel mDeletedViewModel;

    protected RecentlyDeletedFragment mFragment;

    protected MainNavigationViewModel mMainViewModel;

    /**
     * The emptyList view is received but not kept; only the included binding, listLayout and
     * deletedList are exposed.
     */
    protected RecentlyDeletedBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        RecentlyDeletedBinding recentlyDeleted, ConstraintLayout listLayout,
        RecyclerView deletedList, View emptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentlyDeleted = recentlyDeleted;
        // Registers the included binding with this one, so its pending bindings are executed
        // together with this binding's.
        setContainedBinding(this.recentlyDeleted);
        this.listLayout = listLayout;
        this.deletedList = deletedList;
    }

    public abstract void setDeletedViewModel(PhotoTagViewModel deletedViewModel);

    public abstract void setFragment(RecentlyDeletedFragment fragment);

    public abstract void setMainViewModel(MainNavigationViewModel mainViewModel);
}
