/*
 * Dagger subcomponent type whose injector, made by its nested Builder, fills a SupportFragment.
 */
package corp.gps.gpsphoto.ui.main.support;

import dagger.android.AndroidInjector;

public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {

    abstract class Builder extends AndroidInjector.Builder<SupportFragment> { }
}
