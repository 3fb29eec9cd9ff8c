/*
 * Wraps NetworkModule.provideGpsPhotoApi as a Dagger Factory: each get() takes the Retrofit from
 * its provider and has the static module method build the API from it.
 */
package app.injection.module;

import app.network.GPSPhotoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the upload API.
 */
public final class GpsPhotoApiFactory implements Factory<GPSPhotoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GpsPhotoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GPSPhotoApi get() {
    // A null API throws a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideGpsPhotoApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsPhotoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GpsPhotoApiFactory(retrofitProvider);
  }
}
