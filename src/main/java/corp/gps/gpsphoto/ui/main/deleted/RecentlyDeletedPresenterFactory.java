package corp.gps.gpsphoto.ui.main.deleted;

import corp.gps.gpsphoto.data.store.TagRepository;
import e.d.c_2;
import h.a.a_2;

/**
 * Despite its name, get() returns a PhotoTagViewModel, built fresh each time.
 */
public final class RecentlyDeletedPresenterFactory implements c_2<PhotoTagViewModel> {
  private final a_2<TagRepository> sourceProvider;

  public RecentlyDeletedPresenterFactory(a_2<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RecentlyDeletedPresenterFactory create(a_2<TagRepository> sourceProvider) {
    return new RecentlyDeletedPresenterFactory(sourceProvider);
  }

  /**
   * The value from sourceProvider is fetched only here, so a null argument fails at this call.
   */
  public static PhotoTagViewModel newInstance(a_2<TagRepository> sourceProvider) {
    return new PhotoTagViewModel(sourceProvider.get());
  }

  @Override
  public PhotoTagViewModel get() {
    return newInstance(sourceProvider);
  }
}
