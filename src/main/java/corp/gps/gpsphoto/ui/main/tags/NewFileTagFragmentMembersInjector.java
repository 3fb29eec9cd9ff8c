package corp.gps.gpsphoto.ui.main.tags;

import androidx.lifecycle.ViewModelProvider;

public final class NewFileTagFragmentMembersInjector
        implements dagger.MembersInjector<NewFileTagFragment> {

  public static void injectViewModelFactory(NewFileTagFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain write: it replaces any earlier factory and passes null through unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
