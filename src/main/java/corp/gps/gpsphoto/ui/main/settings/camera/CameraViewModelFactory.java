/*
 * Builds a CameraSettingsViewModel: get defers to the static provide, which pulls a TagRepository
 * from the stored provider and passes it to the view model constructor.
 */
package corp.gps.gpsphoto.ui.main.settings.camera;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class CameraViewModelFactory implements dagger.internal.Factory<CameraSettingsViewModel> {
  private final javax.inject.Provider<TagRepository> provider;

  public CameraViewModelFactory(javax.inject.Provider<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CameraSettingsViewModel get() {
    return provide(provider);
  }

  public static CameraViewModelFactory create(javax.inject.Provider<TagRepository> provider) {
    return new CameraViewModelFactory(provider);
  }

  public static CameraSettingsViewModel provide(javax.inject.Provider<TagRepository> provider) {
    // The repository is fetched and a new view model is constructed on each call.
    return new CameraSettingsViewModel(provider.get());
  }
}
