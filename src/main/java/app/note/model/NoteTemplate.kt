package app.note.model

/**
 * A template for a note's additional information: which parts to show and the extra lines.
 */
data class NoteTemplate(
    var id: Long = 0,
    var name: String = "",
    var header: String = "",
    var headingCheck: Boolean = false,
    var timeStamp: Boolean = false,
    var coordinates: Boolean = false,
    var address: Boolean = false,
    var createDate: Long = System.currentTimeMillis(),
    var lineList: ArrayList<String> = arrayListOf()
)
