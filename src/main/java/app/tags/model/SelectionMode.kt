/*
 * Names the list selection states: multi, single, or the default mode.
 */
package app.tags.model

enum class SelectionMode {
    MULTI_SELECTION_MODE, SINGLE_SELECTION_MODE, DEFAULT_MODE
}
