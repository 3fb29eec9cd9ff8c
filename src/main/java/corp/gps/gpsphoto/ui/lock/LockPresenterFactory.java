package corp.gps.gpsphoto.ui.lock;

import corp.gps.gpsphoto.data.store.TagRepository;
import e.d.c_2;
import h.a.a_2;

/**
 * Each get() builds a fresh LockViewModel; no instance is kept.
 */
public final class LockPresenterFactory implements c_2<LockViewModel> {
  private final a_2<TagRepository> sourceProvider;

  public LockPresenterFactory(a_2<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static LockPresenterFactory create(a_2<TagRepository> sourceProvider) {
    return new LockPresenterFactory(sourceProvider);
  }

  /**
   * The value from sourceProvider is fetched only here, so a null argument fails at this call.
   */
  public static LockViewModel newInstance(a_2<TagRepository> sourceProvider) {
    return new LockViewModel(sourceProvider.get());
  }

  @Override
  public LockViewModel get() {
    return newInstance(sourceProvider);
  }
}
