package corp.gps.gpsphoto.ui.main.tags;

/**
 * Declares nothing itself; all behaviour comes from the parent type.
 */
public interface TagsPreviewFragmentSubcomponent extends e.c.b_2<TagsPreviewFragment> {

  abstract class TagsPreviewFragmentSubcomponentBuilder
      extends e.c.b_2.a_2<TagsPreviewFragment> {}
}
