package corp.gps.gpsphoto.ui.main.tags;

/**
 * Declares nothing itself; it narrows the parent type to TagsAddToFileFragment.
 */
public interface TagsAddToFileFragmentSubcomponent extends e.c.b_2<TagsAddToFileFragment> {

  abstract class TagsAddToFileFragmentSubcomponentBuilder
      extends e.c.b_2.a_2<TagsAddToFileFragment> {}
}
