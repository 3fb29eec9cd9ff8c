package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsFilesFragmentMembersInjector
        implements dagger.MembersInjector<TagsFilesFragment> {

  public static void injectViewModelFactory(TagsFilesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment: a later call overwrites the earlier factory, and null is accepted.
    instance.viewModelFactory = viewModelFactory;
  }
}
