/*
 * Lists editor selection states; hasShape's exhaustive when is false only for EMPTY and
 * EMPTY_SELECTED.
 */
package corp.gps.gpsphoto.utils.editor.shape

enum class SelectionState {
    EMPTY,
    WITH_SHAPE,
    SELECTED_WITH_SHAPE,
    EMPTY_SELECTED,
    DRAG,
    IN_DRAW;


    fun hasShape() = when (this) {
        EMPTY,
        EMPTY_SELECTED -> false
        WITH_SHAPE,
        SELECTED_WITH_SHAPE,
        DRAG,
        IN_DRAW -> true
    }
}
