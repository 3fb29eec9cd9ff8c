/*
 * Builds a GeoStampFormatViewModel from a TagRepository provider: create and the constructor only
 * store the provider, and get delegates to newInstance, which fetches the repository and calls the
 * view model constructor.
 */
package corp.gps.gpsphoto.ui.main.settings.formats;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeoStampFormatPresenterFactory
    implements Factory<GeoStampFormatViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  public GeoStampFormatPresenterFactory(Provider<TagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GeoStampFormatPresenterFactory create(
      Provider<TagRepository> repositoryProvider) {
    return new GeoStampFormatPresenterFactory(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() each time, so every call makes a new view model; whether the
   * repository is shared is up to the provider.
   */
  public static GeoStampFormatViewModel newInstance(Provider<TagRepository> repositoryProvider) {
    return new GeoStampFormatViewModel(repositoryProvider.get());
  }

  @Override
  public GeoStampFormatViewModel get() {
    return newInstance(repositoryProvider);
  }
}
