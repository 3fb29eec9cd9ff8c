/*
 * Declares one form-encoded POST to /1/upload with key and image fields, returning an
 * UploadedPhotoResult call.
 */
package app.network

import app.network.response.UploadedPhotoResult

interface GPSPhotoApi {
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/1/upload")
    fun uploadPhoto(
        @retrofit2.http.Field("key") key: String,
        @retrofit2.http.Field("image") base46string: String
    ): retrofit2.Call<UploadedPhotoResult>
}
