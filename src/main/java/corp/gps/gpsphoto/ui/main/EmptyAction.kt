/*
 * A shared RxJava Action that does nothing. It is the completion callback for calls that only care
 * about errors.
 */
package corp.gps.gpsphoto.ui.main

import io.reactivex.functions.Action

internal object EmptyAction: Action {
    override fun run() {}
}
