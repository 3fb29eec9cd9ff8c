package corp.gps.gpsphoto.ui.main.tag;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class TagInformationFragment_MembersInjector
    implements MembersInjector<TagInformationFragment> {

  /**
   * Assigns the field directly, no null check; run before viewModelFactory is read.
   */
  public static void injectViewModelFactory(TagInformationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
