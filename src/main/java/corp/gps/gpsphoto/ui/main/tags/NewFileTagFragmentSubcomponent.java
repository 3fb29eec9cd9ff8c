package corp.gps.gpsphoto.ui.main.tags;

/**
 * Adds no members of its own; it only fixes the type argument to NewFileTagFragment.
 */
public interface NewFileTagFragmentSubcomponent extends e.c.b_2<NewFileTagFragment> {

  abstract class NewFileTagFragmentSubcomponentBuilder
      extends e.c.b_2.a_2<NewFileTagFragment> {}
}
