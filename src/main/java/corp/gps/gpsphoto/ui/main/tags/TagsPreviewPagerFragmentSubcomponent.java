package corp.gps.gpsphoto.ui.main.tags;

import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragment;

/**
 * Only binds the parent type to TagsPreviewPagerFragment; it has no members of its own.
 */
public interface TagsPreviewPagerFragmentSubcomponent extends e.c.b_2<TagsPreviewPagerFragment> {

  abstract class TagsPreviewPagerFragmentSubcomponentBuilder
      extends e.c.b_2.a_2<TagsPreviewPagerFragment> {}
}
