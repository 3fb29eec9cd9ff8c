package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.b0;

public final class TagsAddToFileFragmentMembersInjector
        implements e.b_2<TagsAddToFileFragment> {

  public static void injectViewModelFactory(TagsAddToFileFragment instance,
      b0.b_2 viewModelFactory) {
    // The field must stay visible within this package, or this write won't compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
