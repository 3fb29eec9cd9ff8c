/*
 * Ties the billing client and the app status store to the lifecycle events of whatever owner it is
 * registered on. The billing client is created on ON_CREATE and destroyed on ON_DESTROY. Each
 * ON_START logs the foreground and sets the status to FROM_BACKGROUND.
 */
package corp.gps.gpsphoto.injection.data.source.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.camera.model.SourceMode
import app.status.StatusStore
import app.billing.BillingClientSource

class ForegroundBackgroundListener(
    private val appStatusDataSource: StatusStore,
    private val billingClientSource: BillingClientSource) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        billingClientSource.create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        billingClientSource.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startSomething() {
        Log.v("ProcessLog", "APP IS ON FOREGROUND")
        appStatusDataSource.setStatus(SourceMode.FROM_BACKGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopSomething() {
        // ON_STOP only logs, and the status is left as it was.
        Log.v("ProcessLog", "APP IS IN BACKGROUND")
    }
}
