/*
 * Declares a read-write holder for the current SourceMode.
 */
package app.status

import app.camera.model.SourceMode

interface StatusStore {
    fun setStatus(status: SourceMode)
    fun getStatus(): SourceMode
}
