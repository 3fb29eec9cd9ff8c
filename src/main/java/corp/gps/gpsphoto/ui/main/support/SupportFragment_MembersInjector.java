/*
 * Sets viewModelFactory on a SupportFragment: injectMembers takes a factory from the held provider
 * and passes it to the static setter, which writes the field.
 */
package corp.gps.gpsphoto.ui.main.support;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class SupportFragment_MembersInjector
    implements MembersInjector<SupportFragment> {
  /**
   * Queried on every injectMembers call; nothing is cached here.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SupportFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it works without a provider.
   */
  public static void injectViewModelFactory(SupportFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
