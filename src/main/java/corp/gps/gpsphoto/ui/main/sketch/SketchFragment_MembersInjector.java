package corp.gps.gpsphoto.ui.main.sketch;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class SketchFragment_MembersInjector
    implements MembersInjector<SketchFragment> {

  /**
   * Assigns the field directly, no null check; run before reading viewModelFactory.
   */
  public static void injectViewModelFactory(SketchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
