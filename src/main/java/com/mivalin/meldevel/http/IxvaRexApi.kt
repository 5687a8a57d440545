/*
 * Posts content, campaign_id and image as required form fields to campaign_comment/add and returns
 * q of IxvaRexAdd; the parameter named comment fills the content field.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.IxvaRexAdd

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IxvaRexApi {
    @FormUrlEncoded
    @POST("campaign_comment/add.json")
    fun add(
            @Field("content") comment: String,
            @Field("campaign_id") campaignId: Int,
            @Field("image") image: String
    ): q<IxvaRexAdd>
}
