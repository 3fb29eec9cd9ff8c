package corp.gps.gpsphoto.ui.lock.pin;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh PinViewModel; no instance is kept.
 */
public final class PinViewModelFactory implements Factory<PinViewModel> {
  private final Provider<TagRepository> sourceProvider;

  public PinViewModelFactory(Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PinViewModelFactory create(Provider<TagRepository> sourceProvider) {
    return new PinViewModelFactory(sourceProvider);
  }

  /**
   * The value from sourceProvider is fetched only here, so a null argument fails at this call.
   */
  public static PinViewModel newInstance(Provider<TagRepository> sourceProvider) {
    return new PinViewModel(sourceProvider.get());
  }

  @Override
  public PinViewModel get() {
    return newInstance(sourceProvider);
  }
}
