/*
 * Callbacks reported as a ShapeContainerView's shape starts, moves and ends.
 */
package corp.gps.gpsphoto.utils.editor.modes

internal interface ShapeListener {
    fun onShapeStart(view : ShapeContainerView)
    fun onShapeMove(view : ShapeContainerView)
    fun onShapeEnd(view : ShapeContainerView)
}
