package app.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * data may be null, so check success and status before reading it.
 */
@Parcelize
class UploadedPhotoResult(
    val data: UploadData?,
    val success: Boolean,
    val status: Int
) : Parcelable
