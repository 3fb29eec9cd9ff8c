/*
 * Acts as a Dagger Factory for the application Context by delegating to AppModule, and separately
 * assembles a TagRepositoryImpl from its nine data sources. The companion create method is the
 * static entry point that pairs a module with an Application provider.
 */
package app.injection.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.billing.BillingClientSource
import app.location.source.LocationDataSource
import app.network.GPSPhotoApi
import app.sensor.orientation.OrientationDataSource
import app.session.pager.SessionPagerGateway
import app.status.StatusStore
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.data.store.TagRepositoryImpl
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionStatusDao
import corp.gps.gpsphoto.injection.data.db.tags.TagsRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Makes the TagRepository, and is the component's provider of the application context (AppModule).
 */
class RepositoryFactory(
    private val module: AppModule = AppModule(),
    private val applicationProvider: Provider<Application>? = null
) : Factory<Context> {

    /**
     * Each call asks the provider for the Application again; an instance built with the default
     * null provider throws NullPointerException here.
     */
    override fun get(): Context = module.providesContext(applicationProvider!!.get())

    fun createRepository(
        orientationDataSource: OrientationDataSource,
        locationDataSource: LocationDataSource,
        appStatusDataSource: StatusStore,
        daoHelper: TagsRepository,
        subscriptionStatusDao: SubscriptionStatusDao,
        sharedPreferences: SharedPreferences,
        billingClientSource: BillingClientSource,
        sessionRepository: SessionPagerGateway,
        gpsPhotoApi: GPSPhotoApi
    ): TagRepository {
        // The arguments are positional, and location comes before orientation, the reverse of this
        // method's parameters, so any reordering must follow TagRepositoryImpl's constructor.
        return TagRepositoryImpl(
            locationDataSource,
            orientationDataSource,
            appStatusDataSource,
            daoHelper,
            subscriptionStatusDao,
            sharedPreferences,
            billingClientSource,
            sessionRepository,
            gpsPhotoApi
        )
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method to Java callers.
         */
        @JvmStatic
        fun create(module: AppModule, applicationProvider: Provider<Application>) =
            RepositoryFactory(module, applicationProvider)
    }
}
