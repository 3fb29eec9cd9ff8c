/*
 * Dagger members injector that writes a ViewModelProvider.Factory into RecentlyDeletedFragment's
 * viewModelFactory field. injectMembers asks the held provider for a factory on each call and
 * passes it to the static injectViewModelFactory. That method does nothing but assign, so callers
 * can also use it to set the field with a factory of their own.
 */
package corp.gps.gpsphoto.ui.main.deleted;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class RecentlyDeletedFragmentMembersInjector implements MembersInjector<RecentlyDeletedFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecentlyDeletedFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RecentlyDeletedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecentlyDeletedFragment instance,
      ViewModelProvider.Factory presenter) {
    instance.viewModelFactory = presenter;
  }
}
