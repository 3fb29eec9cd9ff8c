/*
 * Keeps one SourceMode in memory, starting as FROM_BACKGROUND and replaced by each setStatus call.
 */
package app.status

import app.camera.model.SourceMode

class DefaultStatusStore : StatusStore {
    private var state = SourceMode.FROM_BACKGROUND

    override fun setStatus(status: SourceMode) {
        state = status
    }

    override fun getStatus(): SourceMode = state
}
