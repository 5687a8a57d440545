/*
 * Posts a SpotReviewAddRequest as the converted request body to add a spot review and returns q of
 * SpotReviewInfo.
 */
package com.mivalin.meldevel.http

import c1.e.q

import com.mivalin.meldevel.entity.SpotReviewAddRequest
import com.mivalin.meldevel.entity.SpotReviewInfo

import retrofit2.http.Body
import retrofit2.http.POST

interface SpotReviewApi {

    @POST("spot_review/add.json")
    fun add(
            @Body request: SpotReviewAddRequest
    ): q<SpotReviewInfo>
}
