/*
 * Tag file record; only removable is fixed after construction.
 */
package app.tag.model

data class TagFile(
    var tagFileId: Long,
    val removable: Boolean,
    var preview: String,
    var createdDate: Long,
    var name: String
)
