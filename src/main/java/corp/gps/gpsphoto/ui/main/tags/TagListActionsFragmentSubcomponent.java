/*
 * Dagger-android injector contract for TagListActionsFragment, which is imported from the
 * taglistaction package. Its nested abstract builder is implicitly public and static.
 */
package corp.gps.gpsphoto.ui.main.tags;

import corp.gps.gpsphoto.ui.main.tags.taglistaction.TagListActionsFragment;

public interface TagListActionsFragmentSubcomponent extends dagger.android.AndroidInjector<TagListActionsFragment> {

  abstract class TagListActionsFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Builder<TagListActionsFragment> {}
}
