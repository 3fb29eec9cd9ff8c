/*
 * Sets viewModelFactory on a SettingsTimeStampFormatFragment: injectMembers takes a factory from
 * the held provider and passes it to the static setter, which writes the fragment's field.
 */
package corp.gps.gpsphoto.ui.main.settings.formats;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class TimeStampFormatFragment_MembersInjector
    implements MembersInjector<SettingsTimeStampFormatFragment> {
  /**
   * Queried on every injectMembers call; the result is not cached here.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TimeStampFormatFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsTimeStampFormatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Assigns the field directly, so a caller that already holds a factory can use it without a
   * provider.
   */
  public static void injectViewModelFactory(SettingsTimeStampFormatFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
