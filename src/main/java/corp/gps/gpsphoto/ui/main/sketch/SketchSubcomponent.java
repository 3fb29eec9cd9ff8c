/*
 * Dagger subcomponent type whose injector, made by its nested Builder, fills an AllSketchFragment.
 */
package corp.gps.gpsphoto.ui.main.sketch;

import dagger.android.AndroidInjector;

public interface SketchSubcomponent extends AndroidInjector<AllSketchFragment> {

    abstract class Builder extends AndroidInjector.Builder<AllSketchFragment> { }
}
