/*
 * Dagger factory that yields a SubscriptionStatusDao. get delegates to provideInstance, which
 * resolves a SubscriptionDatabase from its provider and hands it to the proxy. The proxy calls
 * SubscriptionModule.provideSubscriptionStatusDao and turns a null result into a
 * NullPointerException with the message shown. Nothing is cached in this class, so each get asks
 * the module again.
 */
package corp.gps.gpsphoto.injection.data.db.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionDao_Factory implements Factory<SubscriptionStatusDao> {
    private final SubscriptionModule module;

    private final Provider<SubscriptionDatabase> databaseProvider;

    public SubscriptionDao_Factory(SubscriptionModule module,
                                   Provider<SubscriptionDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SubscriptionStatusDao get() {
        return provideInstance(module, databaseProvider);
    }

    public static SubscriptionStatusDao provideInstance(SubscriptionModule module,
                                                        Provider<SubscriptionDatabase> databaseProvider) {
        // databaseProvider.get() runs on every call, so whether the same database is reused
        // depends on that provider's scoping.
        return proxyProvideSubscriptionDao(module, databaseProvider.get());
    }

    public static SubscriptionDao_Factory create(SubscriptionModule module,
                                                 Provider<SubscriptionDatabase> databaseProvider) {
        // create only stores its arguments; no provider or module method runs until get is called.
        return new SubscriptionDao_Factory(module, databaseProvider);
    }

    public static SubscriptionStatusDao proxyProvideSubscriptionDao(SubscriptionModule instance,
                                                                    SubscriptionDatabase database) {
        return Preconditions.checkNotNull(
                instance.provideSubscriptionStatusDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
