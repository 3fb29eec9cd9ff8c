package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.b0;

public final class TagsPreviewFragmentMembersInjector
        implements e.b_2<TagsPreviewFragment> {

  public static void injectViewModelFactory(TagsPreviewFragment instance,
      b0.b_2 viewModelFactory) {
    // The field must stay non-private for this same-package write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
