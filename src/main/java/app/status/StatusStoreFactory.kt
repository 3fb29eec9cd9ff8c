/*
 * Returns a new in-memory DefaultStatusStore on every create call.
 */
package app.status

class StatusStoreFactory {
    fun create(): StatusStore {
        return DefaultStatusStore()
    }
}
