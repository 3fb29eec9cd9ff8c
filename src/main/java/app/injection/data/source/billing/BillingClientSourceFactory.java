/*
 * Turns BillingClientFactory.create into a Dagger Factory: get() asks the application provider for
 * the Application, hands it to the module and returns what comes back. The constructor and the
 * static create build the same object, and neither calls the module, so no billing source exists
 * until get() runs.
 */
package app.injection.data.source.billing;

import android.app.Application;
import app.billing.BillingClientFactory;
import app.billing.BillingClientSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BillingClientSource that BillingClientFactory makes for the application.
 */
public final class BillingClientSourceFactory implements Factory<BillingClientSource> {
  private final BillingClientFactory module;

  private final Provider<Application> applicationProvider;

  public BillingClientSourceFactory(BillingClientFactory module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingClientSource get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a caller never receives null.
    return Preconditions.checkNotNull(module.create(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillingClientSourceFactory create(BillingClientFactory module, Provider<Application> applicationProvider) {
    return new BillingClientSourceFactory(module, applicationProvider);
  }
}
