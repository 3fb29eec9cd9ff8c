/*
 * Callbacks for a reset and for a change of the current index.
 */
package app.ui.base

interface Listener {
    fun onReset()
    fun onIndexChanged(index: Int)
}
