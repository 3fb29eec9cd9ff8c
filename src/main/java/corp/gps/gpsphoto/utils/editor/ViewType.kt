/*
 * Kinds of editor views; a view's tag holds one for touch callbacks.
 */
package corp.gps.gpsphoto.utils.editor

enum class ViewType {
    BRUSH_DRAWING,
    TEXT,
    SHAPE
}
