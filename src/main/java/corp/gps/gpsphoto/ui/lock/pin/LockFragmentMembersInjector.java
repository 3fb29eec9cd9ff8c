/*
 * Dagger members injector for LockFragment. injectMembers takes one ViewModelProvider.Factory from
 * the provider and hands it to injectViewModelFactory, which assigns it to the fragment's
 * viewModelFactory field.
 */
package corp.gps.gpsphoto.ui.lock.pin;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class LockFragmentMembersInjector implements MembersInjector<LockFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LockFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LockFragment instance,
      ViewModelProvider.Factory presenter) {
    // This is a direct field write, so viewModelFactory must be visible to this package; callers
    // may also invoke it with any factory.
    instance.viewModelFactory = presenter;
  }
}
