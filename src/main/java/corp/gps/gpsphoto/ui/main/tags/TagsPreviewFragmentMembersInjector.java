package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class TagsPreviewFragmentMembersInjector
        implements dagger.MembersInjector<TagsPreviewFragment> {

  public static void injectViewModelFactory(TagsPreviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must stay non-private for this same-package write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
