/*
 * Dagger factory that builds a SubscriptionDatabase from a Context. get passes through
 * provideInstance, which resolves the Context from its provider. The proxy then calls
 * SubscriptionModule.provideSubscriptionDatabase and rejects a null result with a
 * NullPointerException. Nothing is cached in this class, so each get calls the module again.
 */
package corp.gps.gpsphoto.injection.data.db.subscription;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionDatabase_Factory implements Factory<SubscriptionDatabase> {
    private final SubscriptionModule module;

    private final Provider<Context> contextProvider;

    public SubscriptionDatabase_Factory(SubscriptionModule module,
                                        Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SubscriptionDatabase get() {
        return provideInstance(module, contextProvider);
    }

    public static SubscriptionDatabase provideInstance(SubscriptionModule module,
                                                       Provider<Context> contextProvider) {
        // contextProvider.get() is evaluated on each call rather than once at construction.
        return proxyProvideSubscriptionDatabase(module, contextProvider.get());
    }

    public static SubscriptionDatabase_Factory create(SubscriptionModule module,
                                                      Provider<Context> contextProvider) {
        // create only wraps its arguments; no Context is resolved until get runs.
        return new SubscriptionDatabase_Factory(module, contextProvider);
    }

    public static SubscriptionDatabase proxyProvideSubscriptionDatabase(SubscriptionModule instance,
                                                                        Context context) {
        // checkNotNull throws if the module returns null, so callers of get never see a null
        // database.
        return Preconditions.checkNotNull(
                instance.provideSubscriptionDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
