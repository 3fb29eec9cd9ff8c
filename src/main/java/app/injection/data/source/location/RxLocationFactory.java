/*
 * Wraps LocationModule.provideRxLocation as a Dagger Factory: get() hands the Application from its
 * provider to the module and returns the RxLocation built from it. The class holds only the module
 * and the provider, so each get() call reaches the module again.
 */
package app.injection.data.source.location;

import android.app.Application;
import app.location.source.LocationModule;
import com.patloew.rxlocation.RxLocation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RxLocation for the application.
 */
public final class RxLocationFactory implements Factory<RxLocation> {
  private final LocationModule module;

  private final Provider<Application> applicationProvider;

  public RxLocationFactory(LocationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxLocation get() {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideRxLocation(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxLocationFactory create(LocationModule module, Provider<Application> applicationProvider) {
    return new RxLocationFactory(module, applicationProvider);
  }
}
