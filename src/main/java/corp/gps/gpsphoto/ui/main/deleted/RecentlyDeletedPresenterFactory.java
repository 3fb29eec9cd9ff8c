/*
 * Dagger factory that builds a PhotoTagViewModel from a TagRepository. get delegates to the static
 * newInstance, which pulls the repository from the provider and constructs the view model. No
 * result is cached, so each get call returns a separate PhotoTagViewModel instance.
 */
package corp.gps.gpsphoto.ui.main.deleted;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentlyDeletedPresenterFactory implements Factory<PhotoTagViewModel> {
  private final Provider<TagRepository> sourceProvider;

  public RecentlyDeletedPresenterFactory(Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RecentlyDeletedPresenterFactory create(Provider<TagRepository> sourceProvider) {
    return new RecentlyDeletedPresenterFactory(sourceProvider);
  }

  public static PhotoTagViewModel newInstance(Provider<TagRepository> sourceProvider) {
    return new PhotoTagViewModel(sourceProvider.get());
  }

  @Override
  public PhotoTagViewModel get() {
    return newInstance(sourceProvider);
  }
}
