/*
 * Enumerates four shape kinds: arrow, line, rectangle and oval.
 */
package corp.gps.gpsphoto.utils.editor.shape

enum class ShapeType {
    ARROW,
    LINE,
    RECT,
    OVAL
}
