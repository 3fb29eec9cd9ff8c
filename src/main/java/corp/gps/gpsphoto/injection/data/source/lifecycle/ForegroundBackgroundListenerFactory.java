/*
 * Dagger factory that builds a ForegroundBackgroundListener from a StatusStore and a
 * BillingClientSource. get() passes both held providers to newInstance, which takes one value from
 * each and hands them to the constructor. Each call asks the providers again rather than reusing
 * an earlier listener.
 */
package corp.gps.gpsphoto.injection.data.source.lifecycle;

import app.billing.BillingClientSource;
import app.status.StatusStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForegroundBackgroundListenerFactory implements Factory<ForegroundBackgroundListener> {
  /**
   * Provider of the StatusStore that is passed first to the listener constructor.
   */
  private final Provider<StatusStore> foregroundProvider;

  private final Provider<BillingClientSource> backgroundProvider;

  public ForegroundBackgroundListenerFactory(Provider<StatusStore> foregroundProvider,
      Provider<BillingClientSource> backgroundProvider) {
    this.foregroundProvider = foregroundProvider;
    this.backgroundProvider = backgroundProvider;
  }

  public static ForegroundBackgroundListenerFactory create(Provider<StatusStore> foregroundProvider,
      Provider<BillingClientSource> backgroundProvider) {
    return new ForegroundBackgroundListenerFactory(foregroundProvider, backgroundProvider);
  }

  public static ForegroundBackgroundListener newInstance(Provider<StatusStore> foregroundProvider,
      Provider<BillingClientSource> backgroundProvider) {
    // The StatusStore is fetched before the BillingClientSource, matching the constructor's
    // parameter order.
    return new ForegroundBackgroundListener(foregroundProvider.get(), backgroundProvider.get());
  }

  @Override
  public ForegroundBackgroundListener get() {
    return newInstance(foregroundProvider, backgroundProvider);
  }
}
