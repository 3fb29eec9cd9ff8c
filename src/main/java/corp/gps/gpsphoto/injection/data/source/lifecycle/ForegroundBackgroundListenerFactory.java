package corp.gps.gpsphoto.injection.data.source.lifecycle;

import app.billing.BillingClientSource;
import app.status.StatusStore;
import e.d.c_2;
import h.a.a_2;

/**
 * Builds a new ForegroundBackgroundListener on every get(); nothing is cached here.
 */
public final class ForegroundBackgroundListenerFactory implements c_2<ForegroundBackgroundListener> {
  private final a_2<StatusStore> foregroundProvider;

  private final a_2<BillingClientSource> backgroundProvider;

  public ForegroundBackgroundListenerFactory(a_2<StatusStore> foregroundProvider,
      a_2<BillingClientSource> backgroundProvider) {
    this.foregroundProvider = foregroundProvider;
    this.backgroundProvider = backgroundProvider;
  }

  public static ForegroundBackgroundListenerFactory create(a_2<StatusStore> foregroundProvider,
      a_2<BillingClientSource> backgroundProvider) {
    return new ForegroundBackgroundListenerFactory(foregroundProvider, backgroundProvider);
  }

  /**
   * Calls get() on each argument only now, StatusStore first. A null argument throws
   * NullPointerException here, not at construction.
   */
  public static ForegroundBackgroundListener newInstance(a_2<StatusStore> foregroundProvider,
      a_2<BillingClientSource> backgroundProvider) {
    return new ForegroundBackgroundListener(foregroundProvider.get(), backgroundProvider.get());
  }

  @Override
  public ForegroundBackgroundListener get() {
    return newInstance(foregroundProvider, backgroundProvider);
  }
}
