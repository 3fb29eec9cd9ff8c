package corp.gps.gpsphoto.ui.main.tags;

import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragment;

/**
 * Declares nothing itself; everything it offers comes from its parent type.
 */
public interface TagListActionsFragmentSubcomponent extends e.c.b_2<TagListActionsFragment> {

  abstract class TagListActionsFragmentSubcomponentBuilder
      extends e.c.b_2.a_2<TagListActionsFragment> {}
}
