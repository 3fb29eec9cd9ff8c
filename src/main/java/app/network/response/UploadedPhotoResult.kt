/*
 * Upload response: nullable data, a success flag and an integer status.
 */
package app.network.response

class UploadedPhotoResult(
    val data: UploadData?,
    val success: Boolean,
    val status: Int
)
