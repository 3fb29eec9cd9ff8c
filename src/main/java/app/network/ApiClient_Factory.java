/*
 * Builds a ConnectivityInterceptor directly, without a module: get() reads a NetManager from its
 * provider and passes it to the constructor. A new interceptor is made on every call.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the interceptor that fails a call early while the network is down.
 */
public final class ApiClient_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<NetManager> netManagerProvider;

  public ApiClient_Factory(Provider<NetManager> netManagerProvider) {
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // Each call builds a new interceptor around whatever NetManager the provider returns at that
    // moment.
    return Preconditions.checkNotNull(new ConnectivityInterceptor(netManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClient_Factory create(Provider<NetManager> netManagerProvider) {
    return new ApiClient_Factory(netManagerProvider);
  }
}
