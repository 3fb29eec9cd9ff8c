/*
 * Dagger factory for MainNavigationViewModel, which has one TagRepository dependency. The static
 * create and newInstance methods let callers obtain a factory or a view model without holding a
 * factory instance. The repository is fetched only when a view model is built.
 */
package corp.gps.gpsphoto.ui.main;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainNavigationViewModel> {
  private final Provider<TagRepository> sourceProvider;

  public MainPresenterFactory(Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static MainPresenterFactory create(Provider<TagRepository> sourceProvider) {
    return new MainPresenterFactory(sourceProvider);
  }

  public static MainNavigationViewModel newInstance(Provider<TagRepository> sourceProvider) {
    return new MainNavigationViewModel(sourceProvider.get());
  }

  @Override
  public MainNavigationViewModel get() {
    return newInstance(sourceProvider);
  }
}
