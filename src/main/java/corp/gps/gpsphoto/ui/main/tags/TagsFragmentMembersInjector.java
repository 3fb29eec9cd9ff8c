package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsFragmentMembersInjector
        implements dagger.MembersInjector<TagsFragment> {

  public static void injectViewModelFactory(TagsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, with no null check and no guard against reassignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
