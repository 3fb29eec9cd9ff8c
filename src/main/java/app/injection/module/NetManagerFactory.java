/*
 * Wraps NetworkModule.provideNetManager as a Dagger Factory: get() reads the Context from its
 * provider and has the static module method build a NetManager over it.
 */
package app.injection.module;

import android.content.Context;
import app.network.NetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the NetManager that tells whether the network is up.
 */
public final class NetManagerFactory implements Factory<NetManager> {
  private final Provider<Context> contextProvider;

  public NetManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetManager get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NetworkModule.provideNetManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetManagerFactory create(Provider<Context> contextProvider) {
    return new NetManagerFactory(contextProvider);
  }
}
