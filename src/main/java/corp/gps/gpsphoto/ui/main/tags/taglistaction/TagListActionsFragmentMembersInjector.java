package corp.gps.gpsphoto.ui.main.tags.taglistaction;

import androidx.lifecycle.ViewModelProvider;

public final class TagListActionsFragmentMembersInjector
        implements dagger.MembersInjector<TagListActionsFragment> {

  /**
   * Writes the field directly; a repeat call replaces the factory, and null goes through
   * unchecked.
   */
  public static void injectViewModelFactory(TagListActionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
