/*
 * Mutable tag record whose createdDate defaults to the moment of construction.
 */
package app.tag.model

data class Tag(
    var name: String = "",
    var createdDate: Long = System.currentTimeMillis(),
    var location: MyLocation = MyLocation(),
    var sketch: Boolean = false,
    var address: String = "",
    var metro: String = "",
    var removeDate: Long = 0, 
    var deleted: Boolean = false,
    var previewPath: String = "",
    var photoPath: String = "",
    var polesDirection: Float = 0F,
    var tagId: Long = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var marked: Boolean = false 
}
