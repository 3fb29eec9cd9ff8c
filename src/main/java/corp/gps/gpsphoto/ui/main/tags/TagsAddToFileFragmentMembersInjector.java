package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsAddToFileFragmentMembersInjector
        implements dagger.MembersInjector<TagsAddToFileFragment> {

  public static void injectViewModelFactory(TagsAddToFileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must stay visible within this package, or this write won't compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
