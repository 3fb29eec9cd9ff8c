package corp.gps.gpsphoto.ui.main.tags.pager;

import androidx.lifecycle.b0;

/**
 * Sets one field directly; a null factory is stored as given.
 */
public final class TagsPreviewPagerFragmentMembersInjector
        implements e.b_2<TagsPreviewPagerFragment> {

  public static void injectViewModelFactory(TagsPreviewPagerFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
