/*
 * Wires a TagRepository for tests from the app's real databases, preferences, sensors, location
 * source, billing client, session presenter and network API, in the order
 * RepositoryFactory.createRepository takes them. testRepository then polls getTagFile with
 * AppConstants.freeTrialPeriod until the call stops throwing. It makes at most 100 tries, 20 ms
 * apart, about two seconds, and returns the repository even if the file never appears.
 * runLiveDataAtOnce swaps ArchTaskExecutor's delegate for the rest of the process, until another
 * delegate is set.
 */
package corp.gps.gpsphoto

import android.app.Application
import android.content.Context
import android.location.LocationManager
import app.billing.BillingClientLifecycle
import app.binding3.AppConstants
import app.injection.module.AppModule
import app.injection.module.NetworkModule
import app.injection.module.RepositoryFactory
import app.location.source.LocationModule
import app.network.ConnectivityInterceptor
import app.network.NetManager
import app.sensor.orientation.OrientationSource
import app.sensor.reactive.ReactiveSensors
import app.session.pager.SessionPagerModule
import app.status.DefaultStatusStore
import com.patloew.rxlocation.RxLocation
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionDatabase
import corp.gps.gpsphoto.injection.data.db.tags.FakeGPSPhotoDb
import corp.gps.gpsphoto.injection.data.db.tags.GPSPhotoDb
import corp.gps.gpsphoto.injection.data.db.tags.TagsRepository

/** A real TagRepositoryImpl over the app's databases and preferences, for the view model tests. */
fun testRepository(app: Application): TagRepository = createRepository(app).also { repository ->
    // The database seeds its default file on another thread once it is created.
    repeat(100) { if (runCatching { repository.getTagFile(AppConstants.freeTrialPeriod) }.isFailure) Thread.sleep(20) }
}

private fun createRepository(app: Application): TagRepository {
    // One preferences object serves both TagsRepository and the repository itself.
    val preferences = AppModule.provideSharedPreferences(app)
    // The presenter is created over the repository made by this same session module.
    val session = SessionPagerModule()
    return RepositoryFactory().createRepository(
        OrientationSource(ReactiveSensors(app)),
        LocationModule().provideLocationSource(RxLocation(app), app.getSystemService(Context.LOCATION_SERVICE) as LocationManager),
        DefaultStatusStore(),
        TagsRepository(GPSPhotoDb.getInstance(app).tagsDao(), FakeGPSPhotoDb.getInstance(app).fakeTagsDao(), preferences),
        SubscriptionDatabase.getInstance(app).subscriptionStatusDao(),
        preferences,
        BillingClientLifecycle(app),
        session.createPresenter(session.createRepository()),
        NetworkModule.provideGpsPhotoApi(NetworkModule.provideRetrofit(ConnectivityInterceptor(NetManager(app))))
    )
}

/** Runs LiveData's work at once on the calling thread, so observeForever sees Room's rows. */
fun runLiveDataAtOnce() = androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(object : androidx.arch.core.executor.TaskExecutor() {
    // Runs the work on the calling thread before returning, so a Room LiveData's query and its
    // delivery finish inside observeForever.
    override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
    override fun postToMainThread(runnable: Runnable) = runnable.run()
    // Reporting the main thread lets LiveData's main-thread checks pass on the test thread.
    override fun isMainThread() = true
})
