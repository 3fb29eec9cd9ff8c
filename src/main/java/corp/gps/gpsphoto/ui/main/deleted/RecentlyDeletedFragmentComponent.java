/*
 * Subcomponent contract for injecting a RecentlyDeletedFragment through the nested
 * AndroidInjector.Builder.
 */
package corp.gps.gpsphoto.ui.main.deleted;

import dagger.android.AndroidInjector;

public interface RecentlyDeletedFragmentComponent extends AndroidInjector<RecentlyDeletedFragment> {
  abstract class Builder extends AndroidInjector.Builder<RecentlyDeletedFragment> { }
}
