/*
 * Dagger factory for LockNavigationViewModel, which takes a single TagRepository. create wraps a
 * provider in a factory, and get delegates to the static newInstance, which resolves the
 * repository and hands it to the constructor.
 */
package corp.gps.gpsphoto.ui.lock;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh LockNavigationViewModel; no instance is kept.
 */
public final class LockPresenterFactory implements Factory<LockNavigationViewModel> {
  private final Provider<TagRepository> sourceProvider;

  public LockPresenterFactory(Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static LockPresenterFactory create(Provider<TagRepository> sourceProvider) {
    return new LockPresenterFactory(sourceProvider);
  }

  public static LockNavigationViewModel newInstance(Provider<TagRepository> sourceProvider) {
    // The repository is resolved here on each call, not when the factory is built.
    return new LockNavigationViewModel(sourceProvider.get());
  }

  @Override
  public LockNavigationViewModel get() {
    return newInstance(sourceProvider);
  }
}
