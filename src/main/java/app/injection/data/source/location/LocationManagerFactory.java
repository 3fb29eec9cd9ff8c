/*
 * Wraps LocationModule.provideLocationManager as a Dagger Factory: each get() reads the
 * Application from its provider and passes it to the module. The class keeps no LocationManager of
 * its own, so every get() reaches the module again.
 */
package app.injection.data.source.location;

import android.app.Application;
import android.location.LocationManager;
import app.location.source.LocationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the framework's LocationManager.
 */
public final class LocationManagerFactory implements Factory<LocationManager> {
  private final LocationModule module;

  private final Provider<Application> applicationProvider;

  public LocationManagerFactory(LocationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationManager get() {
    // A null from the module becomes a NullPointerException with this message, never a null
    // result.
    return Preconditions.checkNotNull(module.provideLocationManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationManagerFactory create(LocationModule module, Provider<Application> applicationProvider) {
    return new LocationManagerFactory(module, applicationProvider);
  }
}
