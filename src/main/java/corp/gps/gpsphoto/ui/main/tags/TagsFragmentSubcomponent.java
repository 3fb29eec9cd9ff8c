/*
 * Dagger-android injector contract for TagsFragment, with a nested builder that Dagger implements.
 */
package corp.gps.gpsphoto.ui.main.tags;

public interface TagsFragmentSubcomponent extends dagger.android.AndroidInjector<TagsFragment> {

  abstract class TagsFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Builder<TagsFragment> {}
}
