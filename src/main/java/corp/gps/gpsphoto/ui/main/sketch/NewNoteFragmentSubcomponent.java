/*
 * Dagger subcomponent type whose injector, made by its nested Builder, fills a NewNoteFragment.
 */
package corp.gps.gpsphoto.ui.main.sketch;

import dagger.android.AndroidInjector;

public interface NewNoteFragmentSubcomponent extends AndroidInjector<NewNoteFragment> {

    abstract class Builder extends AndroidInjector.Builder<NewNoteFragment> { }
}
