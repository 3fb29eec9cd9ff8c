/*
 * Wraps OrientationModule.provideReactiveSensors as a Dagger Factory: on each get() the
 * Application comes from its provider and the module builds ReactiveSensors from it. That is the
 * type OrientationSourceFactory takes as its input, and OrientationSourceFactory is built on the
 * same OrientationModule type.
 */
package app.injection.data.source.orientation;

import android.app.Application;
import app.sensor.orientation.OrientationModule;
import app.sensor.reactive.ReactiveSensors;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the sensor source, ReactiveSensors over the application.
 */
public final class SensorSourceFactory implements Factory<ReactiveSensors> {
  private final OrientationModule module;

  private final Provider<Application> applicationProvider;

  public SensorSourceFactory(OrientationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReactiveSensors get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideReactiveSensors(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorSourceFactory create(OrientationModule module, Provider<Application> applicationProvider) {
    return new SensorSourceFactory(module, applicationProvider);
  }
}
