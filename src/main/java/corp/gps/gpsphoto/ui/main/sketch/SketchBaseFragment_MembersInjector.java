package corp.gps.gpsphoto.ui.main.sketch;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class SketchBaseFragment_MembersInjector
    implements MembersInjector<AllSketchFragment> {

  /**
   * Assigns the field directly, no null check; run before viewModelFactory is read.
   */
  public static void injectViewModelFactory(AllSketchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
