package corp.gps.gpsphoto.ui.main.tags.pager;

import corp.gps.gpsphoto.data.store.TagRepository;
import app.session.pager.repository.SessionPagerRepository;

public final class TagsPreviewPagerPresenterFactory implements e.d.c_2<TagsPreviewPagerViewModel> {
  private final h.a.a_2<TagRepository> sourceProvider;

  private final h.a.a_2<SessionPagerRepository> helperProvider;

  public TagsPreviewPagerPresenterFactory(h.a.a_2<TagRepository> sourceProvider,
      h.a.a_2<SessionPagerRepository> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public TagsPreviewPagerViewModel get() {
    // Each call builds a fresh view model; the providers are held rather than their values, so
    // every get() queries them again.
    return newInstance(sourceProvider, helperProvider);
  }

  public static TagsPreviewPagerPresenterFactory create(
      h.a.a_2<TagRepository> sourceProvider,
      h.a.a_2<SessionPagerRepository> helperProvider) {
    return new TagsPreviewPagerPresenterFactory(sourceProvider, helperProvider);
  }

  public static TagsPreviewPagerViewModel newInstance(
      h.a.a_2<TagRepository> sourceProvider,
      h.a.a_2<SessionPagerRepository> helperProvider) {
    // Arguments are evaluated left to right, so the tag repository is fetched before the session
    // pager repository.
    return new TagsPreviewPagerViewModel(sourceProvider.get(), helperProvider.get());
  }
}
