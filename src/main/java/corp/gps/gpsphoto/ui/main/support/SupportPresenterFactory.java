/*
 * Builds a SupportViewModel from a TagRepository provider: create and the constructor only store
 * the provider, and get delegates to newInstance, which fetches the repository and calls the view
 * model constructor.
 */
package corp.gps.gpsphoto.ui.main.support;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportPresenterFactory
    implements Factory<SupportViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  public SupportPresenterFactory(Provider<TagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SupportPresenterFactory create(Provider<TagRepository> repositoryProvider) {
    return new SupportPresenterFactory(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() each time, so every call makes a new view model.
   */
  public static SupportViewModel newInstance(Provider<TagRepository> repositoryProvider) {
    return new SupportViewModel(repositoryProvider.get());
  }

  @Override
  public SupportViewModel get() {
    return newInstance(repositoryProvider);
  }
}
