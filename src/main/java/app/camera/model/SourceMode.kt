/*
 * Lists the two source modes, FROM_BACKGROUND and LIVE.
 */
package app.camera.model

enum class SourceMode {
    FROM_BACKGROUND,
    LIVE
}
