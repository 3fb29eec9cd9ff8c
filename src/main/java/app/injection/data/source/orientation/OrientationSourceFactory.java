/*
 * Wraps OrientationModule.provideOrientationSource as a Dagger Factory: get() asks the sensors
 * provider for ReactiveSensors and lets the module build the orientation source over them. The
 * constructor only stores the two references, so the sensors are requested only when get() runs,
 * and again on every call.
 */
package app.injection.data.source.orientation;

import app.sensor.orientation.OrientationDataSource;
import app.sensor.orientation.OrientationModule;
import app.sensor.reactive.ReactiveSensors;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the compass orientation source over the sensor source.
 */
public final class OrientationSourceFactory implements Factory<OrientationDataSource> {
  private final OrientationModule module;

  private final Provider<ReactiveSensors> sensorsProvider;

  public OrientationSourceFactory(OrientationModule module, Provider<ReactiveSensors> sensorsProvider) {
    this.module = module;
    this.sensorsProvider = sensorsProvider;
  }

  @Override
  public OrientationDataSource get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOrientationSource(sensorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrientationSourceFactory create(OrientationModule module, Provider<ReactiveSensors> sensorsProvider) {
    return new OrientationSourceFactory(module, sensorsProvider);
  }
}
