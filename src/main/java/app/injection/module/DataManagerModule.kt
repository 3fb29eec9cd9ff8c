/*
 * Builds the TagRepository from nine collaborators by passing them in the same order to a new
 * RepositoryFactory's createRepository. DataManagerModule_DataManagerFactory gathers the nine from
 * providers and calls provideDataManager, so the parameter order here must match the order both
 * calls use.
 */
package app.injection.module

import android.content.SharedPreferences
import app.billing.BillingClientSource
import app.location.source.LocationDataSource
import app.network.GPSPhotoApi
import app.sensor.orientation.OrientationDataSource
import app.session.pager.SessionPagerGateway
import app.status.StatusStore
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionStatusDao
import corp.gps.gpsphoto.injection.data.db.tags.TagsRepository

/**
 * Provides the TagRepository that the view models share (the component calls it DataManager).
 */
class DataManagerModule {
    /**
     * Each call makes a new RepositoryFactory and drops it afterwards; the result comes entirely
     * from createRepository.
     */
    fun provideDataManager(
        orientationDataSource: OrientationDataSource,
        locationDataSource: LocationDataSource,
        statusStore: StatusStore,
        tagsRepository: TagsRepository,
        subscriptionStatusDao: SubscriptionStatusDao,
        sharedPreferences: SharedPreferences,
        billingClientSource: BillingClientSource,
        sessionPagerGateway: SessionPagerGateway,
        gpsPhotoApi: GPSPhotoApi
    ): TagRepository = RepositoryFactory().createRepository(
        orientationDataSource, locationDataSource, statusStore, tagsRepository, subscriptionStatusDao,
        sharedPreferences, billingClientSource, sessionPagerGateway, gpsPhotoApi
    )
}
