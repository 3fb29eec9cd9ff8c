package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.b0;

public final class TagsFragmentMembersInjector
        implements e.b_2<TagsFragment> {

  public static void injectViewModelFactory(TagsFragment instance,
      b0.b_2 viewModelFactory) {
    // Writes the field directly, with no null check and no guard against reassignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
