package corp.gps.gpsphoto.ui.main.tags.taglistaction;

import androidx.lifecycle.b0;

public final class TagListActionsFragmentMembersInjector
        implements e.b_2<TagListActionsFragment> {

  /**
   * Writes the field directly; a repeat call replaces the factory, and null goes through
   * unchecked.
   */
  public static void injectViewModelFactory(TagListActionsFragment instance,
      b0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
