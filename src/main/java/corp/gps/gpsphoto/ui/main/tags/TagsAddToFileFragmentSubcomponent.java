/*
 * Dagger-android injector contract for TagsAddToFileFragment, with a nested builder that Dagger
 * implements.
 */
package corp.gps.gpsphoto.ui.main.tags;

public interface TagsAddToFileFragmentSubcomponent extends dagger.android.AndroidInjector<TagsAddToFileFragment> {

  abstract class TagsAddToFileFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Builder<TagsAddToFileFragment> {}
}
