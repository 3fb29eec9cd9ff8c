/*
 * Application entry point. Dagger builds the app component and injects the lifecycle listener.
 * Then onCreate subscribes that listener to process foreground and background events and starts
 * ACRA crash reporting.
 */
package corp.gps.gpsphoto.app

import androidx.lifecycle.ProcessLifecycleOwner
import corp.gps.gpsphoto.injection.data.source.lifecycle.ForegroundBackgroundListener
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import app.component.AppComponentImpl as DaggerAppComponent
import javax.inject.Inject
import org.acra.ACRA
import org.acra.annotation.ReportsCrashes

@ReportsCrashes(
    formUri = "https://collector.tracepot.com/YOUR_TRACEPOT_ID"
)
class GPSPhotoApplication : DaggerApplication() {

    @Inject
    lateinit var lifecycleListener: ForegroundBackgroundListener

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()

    override fun onCreate() {
        // DaggerApplication injects this class inside super.onCreate(), so lifecycleListener is
        // set only after this call; reading it earlier would throw.
        super.onCreate()
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(lifecycleListener)
        ACRA.init(this)
    }
}
