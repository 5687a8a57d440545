/*
 * Retrofit endpoints that read the notification count and post one notification's read flag by id;
 * is_read carries the Boolean as text, so edit can set either state.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.NotificationCount
import com.mivalin.meldevel.entity.NotificationEdit

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 通知関連 API
 */
interface NotificationApi {

    @GET("notification/count.json")
    fun count(): q<NotificationCount>

    /**
     * 既読にするAPIを叩く。
     */
    @FormUrlEncoded
    @POST("notification/edit.json")
    fun edit(@Field("id") id: Int, @Field("is_read") isRead: Boolean): q<NotificationEdit>
}
