/*
 * Sets viewModelFactory on an AllSketchFragment: injectMembers takes a factory from the held
 * provider and passes it to the static setter, which writes the field.
 */
package corp.gps.gpsphoto.ui.main.sketch;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class SketchBaseFragment_MembersInjector
    implements MembersInjector<AllSketchFragment> {
  /**
   * Queried on every injectMembers call; nothing is cached here.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SketchBaseFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AllSketchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it works without a provider.
   */
  public static void injectViewModelFactory(AllSketchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
