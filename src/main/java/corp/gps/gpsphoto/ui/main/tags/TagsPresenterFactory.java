/*
 * Dagger factory that builds a TagListViewModel from the tags package using a TagRepository
 * provider. get() and the static newInstance go through the same construction path.
 */
package corp.gps.gpsphoto.ui.main.tags;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class TagsPresenterFactory implements dagger.internal.Factory<TagListViewModel> {
  private final javax.inject.Provider<TagRepository> sourceProvider;

  public TagsPresenterFactory(javax.inject.Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TagListViewModel get() {
    // Each call builds a new view model rather than returning a cached one.
    return newInstance(sourceProvider);
  }

  public static TagsPresenterFactory create(javax.inject.Provider<TagRepository> sourceProvider) {
    return new TagsPresenterFactory(sourceProvider);
  }

  public static TagListViewModel newInstance(javax.inject.Provider<TagRepository> sourceProvider) {
    // The repository is taken from the provider here, at construction time, and not when the
    // factory is created.
    return new TagListViewModel(sourceProvider.get());
  }
}
