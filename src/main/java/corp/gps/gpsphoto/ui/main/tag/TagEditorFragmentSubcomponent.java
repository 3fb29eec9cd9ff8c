/*
 * Dagger subcomponent type whose injector, made by its nested Builder, fills a TagEditorFragment.
 */
package corp.gps.gpsphoto.ui.main.tag;

import dagger.android.AndroidInjector;

public interface TagEditorFragmentSubcomponent extends AndroidInjector<TagEditorFragment> {

    abstract class Builder extends AndroidInjector.Builder<TagEditorFragment> { }
}
