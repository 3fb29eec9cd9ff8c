/*
 * Produces MapViewModel instances for the injection framework. create wraps a TagRepository
 * provider, and get() and newInstance both end in a MapViewModel built from the provider's current
 * repository.
 */
package corp.gps.gpsphoto.ui.main.map;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapViewModelFactory implements Factory<MapViewModel> {
  private final Provider<TagRepository> provider;

  public MapViewModelFactory(Provider<TagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public MapViewModel get() {
    return newInstance(provider);
  }

  public static MapViewModelFactory create(Provider<TagRepository> provider) {
    return new MapViewModelFactory(provider);
  }

  public static MapViewModel newInstance(Provider<TagRepository> tagRepository) {
    // Calls the provider once per view model.
    return new MapViewModel(tagRepository.get());
  }
}
