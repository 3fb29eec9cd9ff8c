/*
 * Creates SettingsViewModel objects for injection. create wraps a TagRepository provider, get()
 * forwards it to the static newInstance, and newInstance resolves the repository and passes it to
 * the SettingsViewModel constructor.
 */
package corp.gps.gpsphoto.ui.main.settings;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<TagRepository> provider;

  public SettingsViewModelFactory(Provider<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(provider);
  }

  public static SettingsViewModelFactory create(Provider<TagRepository> provider) {
    return new SettingsViewModelFactory(provider);
  }

  public static SettingsViewModel newInstance(Provider<TagRepository> tagRepository) {
    // The provider's get() runs once per view model created.
    return new SettingsViewModel(tagRepository.get());
  }
}
