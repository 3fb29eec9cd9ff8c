/*
 * Dagger factory that creates a TagListViewModel from a TagRepository provider. With no import
 * naming it, TagListViewModel here resolves to the class in the taglistaction package.
 */
package corp.gps.gpsphoto.ui.main.tags.taglistaction;

import corp.gps.gpsphoto.data.store.TagRepository;

public final class TagListActionsPresenterFactory implements dagger.internal.Factory<TagListViewModel> {
  private final javax.inject.Provider<TagRepository> sourceProvider;

  public TagListActionsPresenterFactory(javax.inject.Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TagListViewModel get() {
    // A new view model is built on every call.
    return newInstance(sourceProvider);
  }

  public static TagListActionsPresenterFactory create(
      javax.inject.Provider<TagRepository> sourceProvider) {
    return new TagListActionsPresenterFactory(sourceProvider);
  }

  public static TagListViewModel newInstance(javax.inject.Provider<TagRepository> sourceProvider) {
    // The repository is fetched from the provider only at this point.
    return new TagListViewModel(sourceProvider.get());
  }
}
