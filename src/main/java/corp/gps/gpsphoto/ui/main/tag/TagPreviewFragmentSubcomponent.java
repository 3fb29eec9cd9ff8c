/*
 * Dagger subcomponent type whose injector, made by its nested Builder, fills a TagPreviewFragment.
 */
package corp.gps.gpsphoto.ui.main.tag;

import dagger.android.AndroidInjector;

public interface TagPreviewFragmentSubcomponent extends AndroidInjector<TagPreviewFragment> {

    abstract class Builder extends AndroidInjector.Builder<TagPreviewFragment> { }
}
