/*
 * Sets viewModelFactory on a SettingsTemplateFragment: injectMembers takes a factory from the held
 * provider and passes it to the static setter, which writes the fragment's field.
 */
package corp.gps.gpsphoto.ui.main.settings.information;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class TemplateFragment_MembersInjector
    implements MembersInjector<SettingsTemplateFragment> {
  /**
   * Queried on every injectMembers call; the result is not cached here.
   */
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TemplateFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SettingsTemplateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Assigns the field directly, so it works without a provider.
   */
  public static void injectViewModelFactory(SettingsTemplateFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
