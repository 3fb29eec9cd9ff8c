/*
 * Wraps LocationModule.provideLocationSource as a Dagger Factory over two providers, one for
 * RxLocation and one for the LocationManager. Construction only stores the module and both
 * providers. Each get() pulls a value from both providers and hands them to the module, and it
 * keeps nothing between calls.
 */
package app.injection.data.source.location;

import android.location.LocationManager;
import app.location.source.LocationDataSource;
import app.location.source.LocationModule;
import com.patloew.rxlocation.RxLocation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the location source over RxLocation and the LocationManager.
 */
public final class LocationSourceFactory implements Factory<LocationDataSource> {
  private final LocationModule module;

  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationSourceFactory(LocationModule module, Provider<RxLocation> rxLocationProvider, Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.rxLocationProvider = rxLocationProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationDataSource get() {
    // Java evaluates arguments left to right, so RxLocation is fetched before the LocationManager.
    // An exception from either provider stops the call before the module runs. A null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocationSource(rxLocationProvider.get(), locationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationSourceFactory create(LocationModule module, Provider<RxLocation> rxLocationProvider, Provider<LocationManager> locationManagerProvider) {
    return new LocationSourceFactory(module, rxLocationProvider, locationManagerProvider);
  }
}
