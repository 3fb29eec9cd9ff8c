/*
 * Dagger subcomponent type whose injector, made by its nested Builder, fills a SketchFragment.
 */
package corp.gps.gpsphoto.ui.main.sketch;

import dagger.android.AndroidInjector;

public interface SketchFragmentSubcomponent extends AndroidInjector<SketchFragment> {

    abstract class Builder extends AndroidInjector.Builder<SketchFragment> { }
}
