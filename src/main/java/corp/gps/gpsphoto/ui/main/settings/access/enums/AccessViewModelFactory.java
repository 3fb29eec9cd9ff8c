package corp.gps.gpsphoto.ui.main.settings.access.enums;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class AccessViewModelFactory implements e.d.c_2<SettingsAccessViewModel> {
  private final h.a.a_2<TagRepository> provider;

  public AccessViewModelFactory(h.a.a_2<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsAccessViewModel get() {
    return provide(provider);
  }

  public static AccessViewModelFactory create(h.a.a_2<TagRepository> provider) {
    return new AccessViewModelFactory(provider);
  }

  /**
   * Each call builds a new view model and asks the provider for the repository at that moment.
   */
  public static SettingsAccessViewModel provide(h.a.a_2<TagRepository> provider) {
    return new SettingsAccessViewModel(provider.get());
  }
}
