/*
 * Dagger factory that builds a TagsPreviewPagerViewModel from two providers: one for TagRepository
 * and one for SessionPagerRepository, which comes from another package. get() delegates to the
 * static newInstance, and create() simply wraps both providers in a new factory.
 */
package corp.gps.gpsphoto.ui.main.tags.pager;

import corp.gps.gpsphoto.data.store.TagRepository;
import app.session.pager.repository.SessionPagerRepository;

public final class TagsPreviewPagerPresenterFactory implements dagger.internal.Factory<TagsPreviewPagerViewModel> {
  private final javax.inject.Provider<TagRepository> sourceProvider;

  private final javax.inject.Provider<SessionPagerRepository> helperProvider;

  public TagsPreviewPagerPresenterFactory(javax.inject.Provider<TagRepository> sourceProvider,
      javax.inject.Provider<SessionPagerRepository> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public TagsPreviewPagerViewModel get() {
    // Each call yields a fresh view model; no instance is kept in this class.
    return newInstance(sourceProvider, helperProvider);
  }

  public static TagsPreviewPagerPresenterFactory create(
      javax.inject.Provider<TagRepository> sourceProvider,
      javax.inject.Provider<SessionPagerRepository> helperProvider) {
    return new TagsPreviewPagerPresenterFactory(sourceProvider, helperProvider);
  }

  public static TagsPreviewPagerViewModel newInstance(
      javax.inject.Provider<TagRepository> sourceProvider,
      javax.inject.Provider<SessionPagerRepository> helperProvider) {
    // The argument order follows the constructor, tag repository first and session pager
    // repository second. Both providers are resolved here, on every call.
    return new TagsPreviewPagerViewModel(sourceProvider.get(), helperProvider.get());
  }
}
