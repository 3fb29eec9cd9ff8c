package corp.gps.gpsphoto.ui.main.tags.pager;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets one field directly; a null factory is stored as given.
 */
public final class TagsPreviewPagerFragmentMembersInjector
        implements dagger.MembersInjector<TagsPreviewPagerFragment> {

  public static void injectViewModelFactory(TagsPreviewPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
