/*
 * Wraps NetworkModule.provideRetrofit as a Dagger Factory: each get() takes a
 * ConnectivityInterceptor from its provider and hands it to the static module method, which
 * returns the Retrofit.
 */
package app.injection.module;

import app.network.ConnectivityInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies Retrofit for the API url, through the connectivity interceptor.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<ConnectivityInterceptor> interceptorProvider;

  public RetrofitFactory(Provider<ConnectivityInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The interceptor is requested on every get(). A null Retrofit throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofit(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(Provider<ConnectivityInterceptor> interceptorProvider) {
    return new RetrofitFactory(interceptorProvider);
  }
}
