/*
 * Dagger factory that produces a TagRepositoryViewModel from a single TagRepository. create wraps
 * a provider, and get forwards it to the static newInstance. newInstance calls the provider's get
 * and passes the repository to the constructor, yielding a new view model each time.
 */
package corp.gps.gpsphoto.ui.main.items;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemPresenterFactory implements Factory<TagRepositoryViewModel> {
  private final Provider<TagRepository> sourceProvider;

  public ItemPresenterFactory(Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ItemPresenterFactory create(Provider<TagRepository> sourceProvider) {
    return new ItemPresenterFactory(sourceProvider);
  }

  public static TagRepositoryViewModel newInstance(Provider<TagRepository> sourceProvider) {
    return new TagRepositoryViewModel(sourceProvider.get());
  }

  @Override
  public TagRepositoryViewModel get() {
    return newInstance(sourceProvider);
  }
}
