/*
 * Posts a body object to category_analogy, a path without the .json suffix that the other
 * endpoints here carry.
 */
package com.mivalin.meldevel.infra.network.api.sybelia

import sybelia.SybeLiaApiRequestBody
import sybelia.SybeLiaApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SybeLiaApi {

    @POST("category_analogy")
    suspend fun analogy(@Body content: SybeLiaApiRequestBody): SybeLiaApiResponse
}
