package corp.gps.gpsphoto.ui.main.tags;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class TagsPresenterFactory implements e.d.c_2<TagListViewModel> {
  private final h.a.a_2<TagRepository> sourceProvider;

  public TagsPresenterFactory(h.a.a_2<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TagListViewModel get() {
    // Each call builds a new TagListViewModel and queries the provider again, so nothing is cached
    // here.
    return newInstance(sourceProvider);
  }

  public static TagsPresenterFactory create(h.a.a_2<TagRepository> sourceProvider) {
    return new TagsPresenterFactory(sourceProvider);
  }

  public static TagListViewModel newInstance(h.a.a_2<TagRepository> sourceProvider) {
    return new TagListViewModel(sourceProvider.get());
  }
}
