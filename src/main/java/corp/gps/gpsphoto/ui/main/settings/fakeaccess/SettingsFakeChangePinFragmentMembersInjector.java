/*
 * Assigns the viewModelFactory field of a SettingsFakeChangePinFragment. injectMembers fetches a
 * factory from the held provider on each call and passes it to the static setter, which other code
 * may call directly.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFakeChangePinFragmentMembersInjector implements dagger.MembersInjector<SettingsFakeChangePinFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFakeChangePinFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsFakeChangePinFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsFakeChangePinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
