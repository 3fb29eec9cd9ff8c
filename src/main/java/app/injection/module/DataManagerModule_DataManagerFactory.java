/*
 * Adapts DataManagerModule.provideDataManager to a Dagger Factory. The constructor, and the static
 * create that calls it, store the module and nine providers without reading any of them. Only
 * get() pulls a value from each provider and passes them on in the order of the module's
 * parameters. Nothing is kept, so each get() draws all nine values again and calls the module
 * again.
 */
package app.injection.module;

import android.content.SharedPreferences;
import app.billing.BillingClientSource;
import app.location.source.LocationDataSource;
import app.network.GPSPhotoApi;
import app.sensor.orientation.OrientationDataSource;
import app.session.pager.SessionPagerGateway;
import app.status.StatusStore;
import corp.gps.gpsphoto.data.store.TagRepository;
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionStatusDao;
import corp.gps.gpsphoto.injection.data.db.tags.TagsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TagRepository through DataManagerModule, reading each of its nine parts from its
 * provider on every get().
 */
public final class DataManagerModule_DataManagerFactory implements Factory<TagRepository> {
  /**
   * Every field is final and set once in the constructor; the providers are asked for values only
   * inside get().
   */
  private final DataManagerModule module;
  private final Provider<OrientationDataSource> orientationProvider;
  private final Provider<LocationDataSource> locationProvider;
  private final Provider<StatusStore> statusStoreProvider;
  private final Provider<TagsRepository> tagsRepositoryProvider;
  private final Provider<SubscriptionStatusDao> subscriptionDaoProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<BillingClientSource> billingProvider;
  private final Provider<SessionPagerGateway> sessionProvider;
  private final Provider<GPSPhotoApi> apiProvider;

  public DataManagerModule_DataManagerFactory(DataManagerModule module,
      Provider<OrientationDataSource> orientationProvider, Provider<LocationDataSource> locationProvider,
      Provider<StatusStore> statusStoreProvider, Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SubscriptionStatusDao> subscriptionDaoProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<BillingClientSource> billingProvider, Provider<SessionPagerGateway> sessionProvider,
      Provider<GPSPhotoApi> apiProvider) {
    this.module = module;
    this.orientationProvider = orientationProvider;
    this.locationProvider = locationProvider;
    this.statusStoreProvider = statusStoreProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.billingProvider = billingProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TagRepository get() {
    // Java evaluates the arguments left to right, so the orientation source is fetched first and
    // the API last. An exception from any provider stops the call before the module runs. A null
    // repository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDataManager(orientationProvider.get(),
        locationProvider.get(), statusStoreProvider.get(), tagsRepositoryProvider.get(),
        subscriptionDaoProvider.get(), preferencesProvider.get(), billingProvider.get(),
        sessionProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor and takes the ten arguments in the same order.
   */
  public static DataManagerModule_DataManagerFactory create(DataManagerModule module,
      Provider<OrientationDataSource> orientationProvider, Provider<LocationDataSource> locationProvider,
      Provider<StatusStore> statusStoreProvider, Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SubscriptionStatusDao> subscriptionDaoProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<BillingClientSource> billingProvider, Provider<SessionPagerGateway> sessionProvider,
      Provider<GPSPhotoApi> apiProvider) {
    return new DataManagerModule_DataManagerFactory(module, orientationProvider, locationProvider,
        statusStoreProvider, tagsRepositoryProvider, subscriptionDaoProvider, preferencesProvider,
        billingProvider, sessionProvider, apiProvider);
  }
}
