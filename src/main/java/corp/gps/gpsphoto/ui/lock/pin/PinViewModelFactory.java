/*
 * Dagger factory for LockViewModel. get passes the held TagRepository provider to newInstance,
 * which calls get on it once and gives the result to the LockViewModel constructor. Every call
 * therefore yields a new view model, built on whatever repository the provider returns at that
 * moment.
 */
package corp.gps.gpsphoto.ui.lock.pin;

import corp.gps.gpsphoto.data.store.TagRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinViewModelFactory implements Factory<LockViewModel> {
  private final Provider<TagRepository> sourceProvider;

  public PinViewModelFactory(Provider<TagRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PinViewModelFactory create(Provider<TagRepository> sourceProvider) {
    return new PinViewModelFactory(sourceProvider);
  }

  public static LockViewModel newInstance(Provider<TagRepository> sourceProvider) {
    return new LockViewModel(sourceProvider.get());
  }

  @Override
  public LockViewModel get() {
    return newInstance(sourceProvider);
  }
}
