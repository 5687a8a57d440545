/*
 * Fetches product/child_month_related.json and a product list whose sort_key and limit are both
 * non-null, so every list request carries them.
 */
package com.mivalin.meldevel.infra.network.api.product

import app.api.product.ProductChildMonthRelatedApiResponse
import app.api.product.ProductListApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductApi {
    @GET("product/child_month_related.json")
    suspend fun childMonthRelated(): ProductChildMonthRelatedApiResponse

    @GET("product/list.json")
    suspend fun list(
        @Query("sort_key") sortKey: String,
        @Query("limit") limit: Int
    ): ProductListApiResponse
}
