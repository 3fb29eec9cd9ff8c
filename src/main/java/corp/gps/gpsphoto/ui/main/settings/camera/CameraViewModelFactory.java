package corp.gps.gpsphoto.ui.main.settings.camera;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class CameraViewModelFactory implements e.d.c_2<CameraSettingsViewModel> {
  private final h.a.a_2<TagRepository> provider;

  public CameraViewModelFactory(h.a.a_2<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CameraSettingsViewModel get() {
    return provide(provider);
  }

  public static CameraViewModelFactory create(h.a.a_2<TagRepository> provider) {
    return new CameraViewModelFactory(provider);
  }

  /**
   * Each call builds a new view model and asks the provider for the repository at that moment.
   */
  public static CameraSettingsViewModel provide(h.a.a_2<TagRepository> provider) {
    return new CameraSettingsViewModel(provider.get());
  }
}
