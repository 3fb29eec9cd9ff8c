package corp.gps.gpsphoto.ui.main.items;

import corp.gps.gpsphoto.data.store.TagRepository;
import e.d.c_2;
import h.a.a_2;

/**
 * Despite its name, get() returns a TagRepositoryViewModel, built fresh each time.
 */
public final class ItemPresenterFactory implements c_2<TagRepositoryViewModel> {
  private final a_2<TagRepository> sourceProvider;

  public ItemPresenterFactory(a_2<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ItemPresenterFactory create(a_2<TagRepository> sourceProvider) {
    return new ItemPresenterFactory(sourceProvider);
  }

  /**
   * The value from sourceProvider is fetched only here, so a null argument fails at this call.
   */
  public static TagRepositoryViewModel newInstance(a_2<TagRepository> sourceProvider) {
    return new TagRepositoryViewModel(sourceProvider.get());
  }

  @Override
  public TagRepositoryViewModel get() {
    return newInstance(sourceProvider);
  }
}
