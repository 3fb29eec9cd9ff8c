/*
 * Fills a SettingsFakeAccessFragment's viewModelFactory field. injectMembers obtains the factory
 * from the stored provider when called and delegates the write to the static
 * injectViewModelFactory helper.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFakeAccessFragmentMembersInjector implements dagger.MembersInjector<SettingsFakeAccessFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFakeAccessFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsFakeAccessFragment instance) {
    // Because the provider is queried here rather than in the constructor, the factory only has to
    // be available when injection runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsFakeAccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
