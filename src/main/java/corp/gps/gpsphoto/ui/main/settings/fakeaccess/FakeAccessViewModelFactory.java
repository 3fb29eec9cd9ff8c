/*
 * Creates a SettingsFakeAccessViewModel on request: get calls the static provide, which fetches a
 * TagRepository from the held provider and passes it to the view model constructor.
 */
package corp.gps.gpsphoto.ui.main.settings.fakeaccess;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class FakeAccessViewModelFactory implements dagger.internal.Factory<SettingsFakeAccessViewModel> {
  private final javax.inject.Provider<TagRepository> provider;

  public FakeAccessViewModelFactory(javax.inject.Provider<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsFakeAccessViewModel get() {
    return provide(provider);
  }

  public static FakeAccessViewModelFactory create(javax.inject.Provider<TagRepository> provider) {
    return new FakeAccessViewModelFactory(provider);
  }

  public static SettingsFakeAccessViewModel provide(javax.inject.Provider<TagRepository> provider) {
    // The provider is read and a new instance is constructed on each call, so nothing is cached
    // here.
    return new SettingsFakeAccessViewModel(provider.get());
  }
}
