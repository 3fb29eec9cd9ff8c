/*
 * Assigns a SettingsChangePatternFragment's viewModelFactory. injectMembers takes a fresh value
 * from the stored provider each time and forwards it to the static injectViewModelFactory helper,
 * which performs the actual field assignment.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsChangePatternFragmentMembersInjector implements dagger.MembersInjector<SettingsChangePatternFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsChangePatternFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsChangePatternFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsChangePatternFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the fragment field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
