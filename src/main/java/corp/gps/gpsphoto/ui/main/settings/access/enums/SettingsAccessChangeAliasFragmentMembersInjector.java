/*
 * Sets the viewModelFactory field of a SettingsAccessChangeAliasFragment. injectMembers asks the
 * stored provider for a factory and passes it to the static setter, which can also be called
 * directly with a factory.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsAccessChangeAliasFragmentMembersInjector implements dagger.MembersInjector<SettingsAccessChangeAliasFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsAccessChangeAliasFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsAccessChangeAliasFragment instance) {
    // The provider is read at injection time, not when this injector is built, so the factory need
    // not exist earlier.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsAccessChangeAliasFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
