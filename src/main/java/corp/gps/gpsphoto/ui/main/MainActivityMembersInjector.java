/*
 * Dagger members injector for MainActivity. injectMembers resolves a ViewModelProvider.Factory
 * from its provider on every call and stores it in the activity's viewModelFactory field through
 * the static injectViewModelFactory. Injecting twice replaces the earlier factory with whatever
 * the provider returns then.
 */
package corp.gps.gpsphoto.ui.main;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
