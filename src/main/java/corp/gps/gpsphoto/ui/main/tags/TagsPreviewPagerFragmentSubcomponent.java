/*
 * Dagger-android injector contract for TagsPreviewPagerFragment, which is imported from the pager
 * package. Its nested abstract builder is implicitly public and static.
 */
package corp.gps.gpsphoto.ui.main.tags;

import corp.gps.gpsphoto.ui.main.tags.pager.TagsPreviewPagerFragment;

public interface TagsPreviewPagerFragmentSubcomponent extends dagger.android.AndroidInjector<TagsPreviewPagerFragment> {

  abstract class TagsPreviewPagerFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Builder<TagsPreviewPagerFragment> {}
}
