/*
 * Dagger-android injector contract for TagsFilesFragment, with a nested builder that Dagger
 * implements.
 */
package corp.gps.gpsphoto.ui.main.tags;

public interface TagsFilesFragmentSubcomponent extends dagger.android.AndroidInjector<TagsFilesFragment> {

  abstract class TagsFilesFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Builder<TagsFilesFragment> {}
}
