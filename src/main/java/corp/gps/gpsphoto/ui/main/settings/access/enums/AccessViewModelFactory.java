/*
 * Builds a SettingsAccessViewModel on request: get hands the stored provider to the static provide
 * method, which pulls a TagRepository and passes it to the view model constructor.
 */
package corp.gps.gpsphoto.ui.main.settings.access.enums;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class AccessViewModelFactory implements dagger.internal.Factory<SettingsAccessViewModel> {
  private final javax.inject.Provider<TagRepository> provider;

  public AccessViewModelFactory(javax.inject.Provider<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsAccessViewModel get() {
    return provide(provider);
  }

  public static AccessViewModelFactory create(javax.inject.Provider<TagRepository> provider) {
    return new AccessViewModelFactory(provider);
  }

  public static SettingsAccessViewModel provide(javax.inject.Provider<TagRepository> provider) {
    // The repository is fetched only here, and a new view model is constructed on every call.
    return new SettingsAccessViewModel(provider.get());
  }
}
