package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.b0;

public final class NewFileTagFragmentMembersInjector
        implements e.b_2<NewFileTagFragment> {

  public static void injectViewModelFactory(NewFileTagFragment instance,
      b0.b_2 viewModelFactory) {
    // Plain write: it replaces any earlier factory and passes null through unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
