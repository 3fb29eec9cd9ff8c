package corp.gps.gpsphoto.ui.main.tags;

/**
 * Adds no members; it only fixes the type argument to TagsFilesFragment.
 */
public interface TagsFilesFragmentSubcomponent extends e.c.b_2<TagsFilesFragment> {

  abstract class TagsFilesFragmentSubcomponentBuilder
      extends e.c.b_2.a_2<TagsFilesFragment> {}
}
