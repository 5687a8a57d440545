/*
 * Uploads an image as a multipart request made of a type part and an image part.
 */
package com.mivalin.meldevel.infra.network.api.image

import l8.ImageUploadApiResponse
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageApi {
    /**
     * The image part name carries a filename clause, so every upload is labelled upload.jpg
     * whatever its source file.
     */
    @Multipart
    @POST("image/upload.json")
    suspend fun upload(
        @Part("type") type: RequestBody,
        @Part("image\"; filename=\"upload.jpg\" ") image: RequestBody
    ): ImageUploadApiResponse
}
