package corp.gps.gpsphoto.ui.main.tags.taglistaction;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class TagListActionsPresenterFactory implements e.d.c_2<TagListViewModel> {
  private final h.a.a_2<TagRepository> sourceProvider;

  public TagListActionsPresenterFactory(h.a.a_2<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TagListViewModel get() {
    // Each call builds a new view model and queries the provider again; TagListViewModel here is
    // this package's class, since nothing imports another.
    return newInstance(sourceProvider);
  }

  public static TagListActionsPresenterFactory create(
      h.a.a_2<TagRepository> sourceProvider) {
    return new TagListActionsPresenterFactory(sourceProvider);
  }

  public static TagListViewModel newInstance(h.a.a_2<TagRepository> sourceProvider) {
    return new TagListViewModel(sourceProvider.get());
  }
}
