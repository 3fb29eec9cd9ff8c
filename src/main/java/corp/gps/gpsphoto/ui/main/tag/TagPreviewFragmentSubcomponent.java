package corp.gps.gpsphoto.ui.main.tag;

import e.c.AndroidInjector;

/**
 * Injects TagPreviewFragment; Builder adds nothing to the inherited AndroidInjector.Builder.
 */
public interface TagPreviewFragmentSubcomponent extends AndroidInjector<TagPreviewFragment> {

    abstract class Builder extends AndroidInjector.Builder<TagPreviewFragment> { }
}
