package app.network

import app.network.response.UploadedPhotoResult

/**
 * Both fields are sent as form fields named "key" and "image".
 */
interface GPSPhotoApi {
    @m.z.d_2
    @m.z.l_2("/1/upload")
    fun uploadPhoto(
        @m.z.b_2("key") key: String,
        @m.z.b_2("image") base46string: String
    ): m.b_2<UploadedPhotoResult>
}
