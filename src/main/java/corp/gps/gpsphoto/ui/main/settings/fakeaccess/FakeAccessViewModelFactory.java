package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class FakeAccessViewModelFactory implements e.d.c_2<SettingsFakeAccessViewModel> {
  private final h.a.a_2<TagRepository> provider;

  public FakeAccessViewModelFactory(h.a.a_2<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsFakeAccessViewModel get() {
    return provide(provider);
  }

  public static FakeAccessViewModelFactory create(h.a.a_2<TagRepository> provider) {
    return new FakeAccessViewModelFactory(provider);
  }

  /**
   * Each call builds a new view model and asks the provider for the repository at that moment.
   */
  public static SettingsFakeAccessViewModel provide(h.a.a_2<TagRepository> provider) {
    return new SettingsFakeAccessViewModel(provider.get());
  }
}
