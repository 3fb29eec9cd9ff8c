package app.network.response

/**
 * The stored image as the image host reports it.
 */
class UploadData(
    val id: String,
    val url: String
)
