/*
 * Populates a SettingsChangePinFragment's viewModelFactory field. injectMembers gets the factory
 * from the held provider when injection runs, then calls the static setter that performs the
 * assignment.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsChangePinFragmentMembersInjector implements dagger.MembersInjector<SettingsChangePinFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsChangePinFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsChangePinFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsChangePinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so it must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
