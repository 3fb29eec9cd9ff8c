package corp.gps.gpsphoto.ui.lock.pin;

import corp.gps.gpsphoto.data.store.TagRepository;
import e.d.c_2;
import h.a.a_2;

/**
 * Each get() builds a fresh PinViewModel; no instance is kept.
 */
public final class PinViewModelFactory implements c_2<PinViewModel> {
  private final a_2<TagRepository> sourceProvider;

  public PinViewModelFactory(a_2<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PinViewModelFactory create(a_2<TagRepository> sourceProvider) {
    return new PinViewModelFactory(sourceProvider);
  }

  /**
   * The value from sourceProvider is fetched only here, so a null argument fails at this call.
   */
  public static PinViewModel newInstance(a_2<TagRepository> sourceProvider) {
    return new PinViewModel(sourceProvider.get());
  }

  @Override
  public PinViewModel get() {
    return newInstance(sourceProvider);
  }
}
