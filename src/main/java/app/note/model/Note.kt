package app.note.model

import app.tag.model.MyLocation

/**
 * A note: its texts, the place it was made and the links of its uploaded pages.
 */
data class Note(
    var name: String = "",
    var header: String = "",
    var date: Long = System.currentTimeMillis(),
    var timestamp: String = "",
    var description: String = "",
    var dataList: List<String> = listOf(),
    var address: String? = null,
    var flagged: Boolean? = false,
    var urls: List<String> = listOf(),
    var id: Long = 0,
    var location: MyLocation = MyLocation()
) {
    /** The note as a reader reads it, a part a line: the text of its exported and shared file. */
    override fun toString() = (listOf(name, header, timestamp, description) + dataList +
            listOf(address.orEmpty(), "${location.lat}, ${location.lng}") + urls).filter { it.isNotBlank() }.joinToString("\n")
}
