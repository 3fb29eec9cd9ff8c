package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.b0;

public final class TagsFilesFragmentMembersInjector
        implements e.b_2<TagsFilesFragment> {

  public static void injectViewModelFactory(TagsFilesFragment instance,
      b0.b_2 viewModelFactory) {
    // Plain assignment: a later call overwrites the earlier factory, and null is accepted.
    instance.viewModelFactory = viewModelFactory;
  }
}
