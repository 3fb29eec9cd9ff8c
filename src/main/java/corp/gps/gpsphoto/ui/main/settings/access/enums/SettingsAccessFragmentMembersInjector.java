/*
 * Fills a SettingsAccessFragment's viewModelFactory field. injectMembers obtains a factory from
 * the held provider on each call and delegates the assignment to the static
 * injectViewModelFactory.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsAccessFragmentMembersInjector implements dagger.MembersInjector<SettingsAccessFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsAccessFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsAccessFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsAccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
