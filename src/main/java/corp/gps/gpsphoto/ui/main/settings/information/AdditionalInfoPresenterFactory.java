/*
 * Builds an InformationViewModel from a TagRepository provider: create and the constructor only
 * store the provider, and get delegates to newInstance, which fetches the repository and calls the
 * view model constructor.
 */
package corp.gps.gpsphoto.ui.main.settings.information;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdditionalInfoPresenterFactory
    implements Factory<InformationViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  public AdditionalInfoPresenterFactory(Provider<TagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AdditionalInfoPresenterFactory create(
      Provider<TagRepository> repositoryProvider) {
    return new AdditionalInfoPresenterFactory(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() each time, so every call makes a new view model; whether the
   * repository is shared is up to the provider.
   */
  public static InformationViewModel newInstance(Provider<TagRepository> repositoryProvider) {
    return new InformationViewModel(repositoryProvider.get());
  }

  @Override
  public InformationViewModel get() {
    return newInstance(repositoryProvider);
  }
}
