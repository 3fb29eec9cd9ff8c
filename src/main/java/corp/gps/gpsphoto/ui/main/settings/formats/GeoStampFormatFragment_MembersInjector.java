/*
 * Sets viewModelFactory on a SettingsGeoStampFormatFragment: injectMembers takes a factory from
 * the held provider and passes it to the static setter, which writes the fragment's field.
 */
package corp.gps.gpsphoto.ui.main.settings.formats;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class GeoStampFormatFragment_MembersInjector
    implements MembersInjector<SettingsGeoStampFormatFragment> {
  /**
   * Queried on every injectMembers call; the result is not cached here.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GeoStampFormatFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsGeoStampFormatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Assigns the field directly, so a caller that already holds a factory can use it without a
   * provider.
   */
  public static void injectViewModelFactory(SettingsGeoStampFormatFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
