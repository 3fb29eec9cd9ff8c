package corp.gps.gpsphoto.ui.main.tags;

/**
 * Only fixes the type argument; every member is inherited.
 */
public interface TagsFragmentSubcomponent extends e.c.b_2<TagsFragment> {

  abstract class TagsFragmentSubcomponentBuilder
      extends e.c.b_2.a_2<TagsFragment> {}
}
