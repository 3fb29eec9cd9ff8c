/*
 * Dagger members injector that fills LockScreenActivity's viewModelFactory field. injectMembers
 * pulls a ViewModelProvider.Factory from the held provider and passes it to the static
 * injectViewModelFactory, which writes it straight into the field. Until injectMembers runs, the
 * field keeps whatever value it had before.
 */
package corp.gps.gpsphoto.ui.lock;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class LockScreenActivityMembersInjector implements MembersInjector<LockScreenActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockScreenActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LockScreenActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LockScreenActivity instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
