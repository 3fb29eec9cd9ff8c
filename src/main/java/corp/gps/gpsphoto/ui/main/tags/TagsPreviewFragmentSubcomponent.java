/*
 * Dagger-android injector contract for TagsListFragment, with a nested builder that Dagger
 * implements.
 */
package corp.gps.gpsphoto.ui.main.tags;

public interface TagsPreviewFragmentSubcomponent extends dagger.android.AndroidInjector<TagsListFragment> {

  abstract class TagsPreviewFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Builder<TagsListFragment> {}
}
