/*
 * A shared RxJava error handler that logs the throwable's message under the MainActivity tag and
 * skips null.
 */
package corp.gps.gpsphoto.ui.main

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Callers can reuse this single object as the error callback of any subscription whose failures
 * only need logging.
 */
internal object ErrorLogger: Consumer<Throwable?> {
  override fun accept(t: Throwable?) {
    t?.let { Log.e("MainActivity", it.message) }
  }
}
