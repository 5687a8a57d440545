/*
 * Multipart image upload that returns q of UploadImage.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.UploadImage

import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 投稿画像アップロード API
 */
interface ImageApi {

    /**
     * The part name embeds quotes so that the part's Content-Disposition header also carries the
     * filename upload.jpg, which makes the image part read as a file upload.
     */
    @Multipart
    @POST("image/upload.json")
    fun upload(
            @Part("type") typeBody: RequestBody,
            @Part("image\"; filename=\"upload.jpg\" ") imageBody: RequestBody
    ): q<UploadImage>
}
