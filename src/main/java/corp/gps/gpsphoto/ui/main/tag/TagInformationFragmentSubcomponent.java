/*
 * Dagger subcomponent type whose injector, made by its nested Builder, fills a
 * TagInformationFragment.
 */
package corp.gps.gpsphoto.ui.main.tag;

import dagger.android.AndroidInjector;

public interface TagInformationFragmentSubcomponent extends AndroidInjector<TagInformationFragment> {

    abstract class Builder extends AndroidInjector.Builder<TagInformationFragment> { }
}
