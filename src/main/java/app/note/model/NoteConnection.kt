package app.note.model

/**
 * Links a sketch (a Tag) to the note it belongs to.
 */
data class NoteConnection(val sketch: Long, val note: Long)
