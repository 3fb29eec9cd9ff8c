/*
 * Sets the viewModelFactory field of a SettingsCameraFragment. injectMembers reads the held
 * provider at injection time and hands the result to the static injectViewModelFactory, which can
 * also be called directly.
 */
package corp.gps.gpsphoto.ui.main.settings.camera;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsCameraFragmentMembersInjector implements dagger.MembersInjector<SettingsCameraFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsCameraFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsCameraFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsCameraFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment, so the fragment field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
